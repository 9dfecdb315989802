package com.quavifen.home.serviceimpl

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sx.architecture.common.RequestScopeHelper
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.bean.GroupInfoBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.common.service.IHomeService
import com.sx.architecture.cos.TencentCOS
import com.sx.core.utils.FileUtils
import com.quavifen.home.bean.FileBean
import com.quavifen.home.repository.HomeBannerRepository
import com.quavifen.home.viewmodel.TeacherNoticeModel

class HomeServiceImpl : IHomeService {

    /**
     * Built on first use and then shared by every request in this service.
     */
    internal val teacherNoticeListModel: HomeBannerRepository by lazy {
        HomeBannerRepository()
    }

    internal val viewModel: TeacherNoticeModel by lazy {
        TeacherNoticeModel()
    }

    private val tencentCOS: TencentCOS by lazy { TencentCOS() }

    override fun init(context: Context?) {

    }

    override fun toDoCollect(context: Context, url: String) {

        val map1 = HashMap<String, Any?>()
        map1["username"] = NormalSetting.getUserName()
        map1["page"] = 1
        map1["limit"] = 100
        map1["token"] = NormalSetting.getLoginToken()

        RequestScopeHelper.request({
            teacherNoticeListModel.getCollectionList(teacherNoticeListModel.getBody(map1))
        }) {
            onSuccess = { }
        }
    }


    override fun toDoCollect(context: Context, url: List<String>, success: () -> Unit) {

        val map1 = HashMap<String, Any?>()
        map1["username"] = NormalSetting.getUserName()
        map1["page"] = 1
        map1["limit"] = 100
        map1["token"] = NormalSetting.getLoginToken()

        // Fetches page 1, at most 100 entries. success runs only on a successful response.
        RequestScopeHelper.request({
            teacherNoticeListModel.getCollectionList(teacherNoticeListModel.getBody(map1))
        }) {
            onSuccess = { success() }
        }
    }


    override fun toDoCollect(
        context: Context,
        type: String,
        url: String,
        sender: String,
        size: Long,
    ) {
        val map1 = HashMap<String, Any?>()
        map1["username"] = NormalSetting.getUserName()
        map1["page"] = 1
        map1["limit"] = 100
        map1["token"] = NormalSetting.getLoginToken()

        RequestScopeHelper.request({
            teacherNoticeListModel.getCollectionList(teacherNoticeListModel.getBody(map1))
        }) {
            onSuccess = { }
        }
    }


    override fun update(groupId: String) {
        val map = HashMap<String, Any?>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["group_id"] = groupId

        RequestScopeHelper.request({
            teacherNoticeListModel.updateMember(teacherNoticeListModel.getBody(map))
        }) { }
    }


    /**
     * Shared by every selectSchool call: each response is posted into this same instance, so
     * observers from earlier calls also receive later results.
     */
    val school = MutableLiveData<CampusBean>()

    override fun selectSchool(context: Context): MutableLiveData<CampusBean> {

        val map = HashMap<String, Any?>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()

        RequestScopeHelper.request({
            teacherNoticeListModel.getCampusList(teacherNoticeListModel.getBody(map))
        }) {
            // postValue lets the result be set off the main thread; if several values arrive
            // before the main thread runs, observers see only the last one.
            onSuccess = { school.postValue(it) }
        }
        return school
    }

    /**
     * One instance for all getGroupInfo calls, whatever group_id was asked for; observers cannot
     * tell which request a value came from.
     */
    val group = MutableLiveData<GroupInfoBean>()

    override fun getGroupInfo(group_id: String): MutableLiveData<GroupInfoBean> {

        val map = HashMap<String, Any?>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        map["group_id"] = group_id

        RequestScopeHelper.request({
            teacherNoticeListModel.getGroupInfo(teacherNoticeListModel.getBody(map))
        }) {
            onSuccess = { group.postValue(it) }
        }
        return group
    }

    /**
     * Shared across setGroupInfo calls in the same way as school and group.
     */
    val info = MutableLiveData<Any>()

    override fun setGroupInfo(
        group_id: String,
        set_name: String,
        status: String,
    ): MutableLiveData<Any> {

        val map = HashMap<String, Any?>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        map["group_id"] = group_id
        map["status"] = status
        map["set_name"] = set_name

        RequestScopeHelper.request({
            teacherNoticeListModel.setGroupInfo(teacherNoticeListModel.getBody(map))
        }) {
            onSuccess = { info.postValue(it) }
        }

        return info

    }

    override fun addMember(list: String, type: String, group_id: String, success: () -> Unit) {

        val map = HashMap<String, Any?>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["group_id"] = group_id

        // Type "1" fills teacher_list and "2" fills parent_list, and the other list is sent empty.
        // Any other type sends neither key.
        if (type == "1") {
            map["teacher_list"] = list.trim()
            map["parent_list"] = ""
        }
        if (type == "2") {
            map["parent_list"] = list.trim()
            map["teacher_list"] = ""
        }

        RequestScopeHelper.request({
            teacherNoticeListModel.addMember(teacherNoticeListModel.getBody(map))
        }) {
            onSuccess = { success() }
        }
    }

    /**
     * 上传文件 Cos
     */
    fun uploadFile(url: String, type: String, success: (FileBean?) -> Unit) {
        // An empty path skips the upload and reports null straight away, so success is called
        // exactly once either way.
        if (url.length > 0) {
            // The returned FileBean keeps the uploaded COS address, the caller's type and the
            // local path.
            tencentCOS.uploadFileCOS(
                url,
                "android",
                FileUtils.getFileTypeByPath(type)
            ) { cosUrl ->
                success(FileBean(cosUrl, type, url))
            }
        } else {
            success(null)
        }
    }

}
