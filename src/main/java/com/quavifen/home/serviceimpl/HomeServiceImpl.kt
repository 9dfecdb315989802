/*
 * Implements the home service's actions by putting the stored username and login token, plus
 * language or group id where needed, into a parameter map. Each action passes the map through
 * getBody and calls a method on the lazily created HomeBannerRepository inside
 * RequestScopeHelper.request, then reacts in the success handler. The collect overloads first load
 * page 1 of the user's collection folders, then show a SelectedCollectFileId picker. Its callbacks
 * save or move items, or create a folder through TeacherNoticeModel. School, group info and group
 * setting results reach callers through LiveData fields held by this instance, so repeated calls
 * share one LiveData each. uploadFile sends a local file through TencentCOS and reports it as a
 * FileBean.
 */
package com.quavifen.home.serviceimpl

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sx.architecture.common.RequestScopeHelper
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.bean.GroupInfoBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.common.service.IHomeService
import com.sx.architecture.cos.TencentCOS
import com.sx.architecture.ktx.getString
import com.sx.architecture.util.TimeUtil
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.DimenUtils
import com.sx.core.utils.FileUtils
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean
import com.sx.mine.fragment.common.bean.FileBean
import com.quavifen.home.R
import com.quavifen.home.repository.HomeBannerRepository
import com.quavifen.home.view.SelectedCollectFileId
import com.quavifen.home.view.SelectedSchoolFileId
import com.quavifen.home.viewmodel.TeacherNoticeModel

class HomeServiceImpl : IHomeService {

    /**
     * Created on first use and reused by every request here; each call wraps its parameter map
     * with getBody before calling the repository method.
     */
    internal val teacherNoticeListModel: HomeBannerRepository by lazy {
        HomeBannerRepository()
    }

    /**
     * The picker callbacks assign its title, dirId or ids fields immediately before calling
     * addCollectDir or moveCollect, so those assignments must stay ahead of the calls.
     */
    internal val viewModel: TeacherNoticeModel by lazy {
        TeacherNoticeModel()
    }

    /**
     * Created only when uploadFile first runs with a non-empty path.
     */
    private val tencentCOS: TencentCOS by lazy { TencentCOS() }

    override fun init(context: Context?) {

    }

    override fun toDoCollect(context: Context, url: String) {

        val map1 = HashMap<String, Any?>()
        map1["username"] = NormalSetting.getUserName()
        map1["page"] = 1
        map1["limit"] = 100
        map1["token"] = NormalSetting.getLoginToken()

        // The picker opens only inside the success handler, so if the folder list fails to load no
        // dialog appears and nothing is saved.
        RequestScopeHelper.request({
            teacherNoticeListModel.getCollectionList(teacherNoticeListModel.getBody(map1))
        }) {
            setOnSuccess {
                SelectedCollectFileId.Builder(context)
                    .setHeight(DimenUtils.dp2px(370f))
                    .setWidth(DimenUtils.dp2px(311f))
                    .setdata(it?.list as MutableList<CollectionFileListBean>)
                    .setListener(
                        object : SelectedCollectFileId.OnListener {
                            override fun onConfirm(dr_id: String) {
                                // Built only when the user confirms a folder, so dir_id is the
                                // chosen folder and path is the single url given to this overload.
                                val map = HashMap<String, Any>()
                                map["username"] = NormalSetting.getUserName()
                                map["token"] = NormalSetting.getLoginToken()
                                map["dir_id"] = dr_id
                                map["path"] = url
                                map["title"] = "来自聊天"
                                map["file_size"] = "12kb"
                                // Formats the current clock time when the user confirms, not when
                                // the dialog opened.
                                map["real_time"] = TimeUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                                map["sub_by_name"] = "示例用户"
                                map["file_type"] = "photo"
                                RequestScopeHelper.request(
                                    {
                                        teacherNoticeListModel.toAddCollectTeacherNotice(teacherNoticeListModel.getBody(map))
                                    },
                                    {
                                        // Only a toast on success; this overload takes no
                                        // callback, so the caller is not told the save finished.
                                        setOnSuccess {
                                            ToastUtils.showNormalToast("已完成")
                                        }
                                    }
                                )

                            }

                            //点击新建文件夹
                            override fun onAddFileConfirm(filename: String) {
                                // title must be set first because addCollectDir is called on the
                                // next line.
                                viewModel.title = filename
                                viewModel.addCollectDir {
                                    // Once the folder is created, calls this same overload again
                                    // with the same url, which reloads the list and opens a fresh
                                    // picker that now includes the new folder.
                                    toDoCollect(
                                        context,
                                        url
                                    )
                                    viewModel.getCollectionList {

                                    }
                                }
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                    .show()
            }
        }
    }


    override fun toDoCollect(context: Context, url: List<String>, success: () -> Unit) {

        val map1 = HashMap<String, Any?>()
        map1["username"] = NormalSetting.getUserName()
        map1["page"] = 1
        map1["limit"] = 100
        map1["token"] = NormalSetting.getLoginToken()

        // Fetches page 1, at most 100 entries. On success it opens a folder picker that moves the
        // items in url into the chosen folder; success runs once they are moved.
        RequestScopeHelper.request({
            teacherNoticeListModel.getCollectionList(teacherNoticeListModel.getBody(map1))
        }) {
            setOnSuccess { bean ->
                SelectedCollectFileId.Builder(context)
                    .setHeight(DimenUtils.dp2px(370F))
                    .setWidth(DimenUtils.dp2px(311F))
                    .setdata(bean?.list as MutableList<CollectionFileListBean>)
                    .setListener(object : SelectedCollectFileId.OnListener {
                        override fun onConfirm(dr_id: String) {
                            viewModel.dirId = dr_id
                            // For url listOf("3", "7") toString gives "[3, 7]", so ids becomes "3,
                            // 7"; an empty list gives "[]" and ids becomes "".
                            val sorturl: String = url.toString()
                            // Strip the surrounding brackets of the list's string form
                            if (sorturl.length > 0) viewModel.ids =
                                sorturl.substring(1, sorturl.length - 1)
                            // Runs after dirId and ids are set; success runs before the toast, and
                            // only if moveCollect invokes its callback.
                            viewModel
                                .moveCollect {
                                    success()
                                    ToastUtils.showNormalToast("已完成")
                                }

                        }

                        override fun onAddFileConfirm(filename: String) {
                            // Unlike the single-url overload, creating a folder here only
                            // refreshes the view model's list and does not reopen the picker, so
                            // the user must start the move again.
                            viewModel.title = filename
                            viewModel
                                .addCollectDir {
                                    viewModel.getCollectionList {
                                    }
                                }
                        }

                        override fun onCancel() {

                        }

                    })
                    .show()
            }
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

        // Keeps the file details so the success handler gets this file's url, size, sender and type.
        RequestScopeHelper.request({
            teacherNoticeListModel.getCollectionList(teacherNoticeListModel.getBody(map1))
        }) {
            setOnSuccess(CollectFileDialogLauncher(context, url, size, sender, type, this@HomeServiceImpl))
        }
    }


    /**
     * Fire and forget: the response is ignored and no success or failure handling is attached.
     */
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
     * Shared by every selectSchool call: each campus the user confirms is set into this same
     * instance, so observers from earlier calls also receive later choices.
     */
    val school = MutableLiveData<CampusBean>()

    /**
     * Each call sends a new campus request but returns the same school instance, which may still
     * hold the campus chosen in an earlier call.
     */
    override fun selectSchool(context: Context): MutableLiveData<CampusBean> {

        val map = HashMap<String, Any?>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()

        RequestScopeHelper.request({
            teacherNoticeListModel.getCampusList(teacherNoticeListModel.getBody(map))
        }) {
            setOnSuccess {
                // If the response or its list is null, no dialog is shown and school keeps its
                // previous value.
                it?.list?.let { data ->
                    SelectedSchoolFileId.Builder(context)
                        .setHeight(DimenUtils.dp2px(370f))
                        .setWidth(DimenUtils.dp2px(311f))
                        .setTitle(getString(R.string.select_campus))
                        .setData(data)
                        .setListener(object : SelectedSchoolFileId.OnListener {
                            override fun onConfirm(dr_id: CampusBean) {
                                // Assigned through value, which LiveData requires on the main
                                // thread, unlike the postValue calls in getGroupInfo and
                                // setGroupInfo.
                                school.value = dr_id
                            }

                            override fun onCancel() {

                            }

                        })
                        .show()
                }
            }
        }
        return school
    }

    /**
     * Shared across getGroupInfo calls like school, so an observer sees the info for whichever
     * group_id responded last.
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
            // postValue may be called from any thread and delivers the value to observers on the
            // main thread.
            onSuccess = { group.postValue(it) }
        }
        return group
    }

    /**
     * Shared by all setGroupInfo calls; it receives each successful response.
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
            // The success toast is shown only after the response has been posted to info.
            onSuccess = {
                info.postValue(it)
                ToastUtils.showNormalToast(getString(R.string.change_success))
            }
        }

        return info

    }

    override fun addMember(list: String, type: String, group_id: String, success: () -> Unit) {

        val map = HashMap<String, Any?>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["group_id"] = group_id

        // type "1" sends list as teacher_list and "2" sends it as parent_list, with the other key
        // sent empty; any other type sets neither key, so only username, token and group_id go
        // out.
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
            // success runs only after the request succeeds; on failure it is never called.
            onSuccess = { success() }
        }
    }

    /**
     * 上传文件 Cos
     */
    fun uploadFile(url: String, type: String, success: (FileBean?) -> Unit) {
        // An empty path skips the upload and reports null at once.
        if (url.length > 0) {
            // The returned FileBean keeps the local file's name and size, a type label and the
            // uploaded COS address.
            tencentCOS.uploadFileCOS(
                url,
                "android",
                FileUtils.getFileTypeByPath(type)
            ) { result ->
                val lastSize = FileUtils.getFileSize(url)
                // Name and size come from url while the label comes from type; if
                // getFileTypeByPath(type) returns "xlsx" the label is "excel", and an unmatched
                // value such as "png" gives "other".
                val fileFullName = FileUtils.getFileFullNameByPath(url)
                val fileType = FileUtils.getFileTypeByPath(type)
                success.invoke(
                    FileBean(
                        fileFullName,
                        lastSize,
                        when (fileType) {
                            "doc", "docx" -> "word"
                            "xls", "xlsx" -> "excel"
                            "ppt", "pptx" -> "ppt"
                            "pdf" -> "pdf"
                            else -> "other"
                        },
                        result.fileUrl.toString()
                    )
                )
            }
        } else {
            // Called synchronously, whereas the upload path reports only when TencentCOS invokes
            // its result callback.
            success(null)
        }
    }

}
