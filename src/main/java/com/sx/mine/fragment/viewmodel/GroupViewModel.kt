/*
 * Backs the "mine" screens: each request method builds a parameter map, usually with the stored
 * username and login token, passes it through the repository to BaseViewModel.request, and then
 * either publishes the result to a LiveData or calls the caller's callback. Most inputs are public
 * mutable fields that the screen must set before calling the matching method. Changing the avatar
 * takes three steps in order: getPermissions, then uploadPhoto, which sets fileUrl, then
 * updateMemberHeadimg, which sends it.
 */
package com.sx.mine.fragment.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.cos.TencentCOS
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.LogUtils
import com.sx.mine.fragment.common.MineRepository
import com.sx.mine.fragment.common.bean.CollectionListBean
import com.sx.mine.fragment.common.bean.GroupListBean

class GroupViewModel : BaseViewModel() {


    /**
     * Every one of the five write methods sets this to 200 on success, and nothing here resets it,
     * so after the first success it stays 200.
     */
    var feed_back_code = 0
    private val repository by lazy { MineRepository() }

    var collectionListBean = MutableLiveData<CollectionListBean?>()

    private val tencentCOS by lazy { TencentCOS() }
    /**
     * uploadPhoto uploads only the first entry of this list.
     */
    var helpPhoto = ArrayList<MediaBean>()
    private val uploadPhoto = ArrayList<String>()
    /**
     * getCollectionList sends pageNo and pageSize as page and limit, so with the defaults it asks
     * for page 1 of 100 items.
     */
    var pageNo = 1
    var pageSize = 100
    var pagefileNo = 1

    var groupListBean = MutableLiveData<GroupListBean>()
    var groupMemberListBean = MutableLiveData<GroupListBean>()

    var content = ""
    var contactInfo = ""
    var title = ""
    var drid = ""
    var name = ""
    var dirId = ""
    var fileUrl: String? = ""

    /**
     * 收藏夹列表
     */
    fun getCollectionList() {
        // No failure handler is attached, so on a failed request collectionListBean keeps its
        // previous value.
        val params = HashMap<String, Any>()
        params["username"] = NormalSetting.getUserName()
        params["page"] = pageNo
        params["limit"] = pageSize
        params["token"] = NormalSetting.getLoginToken()

        request({ repository.getCollectionList(repository.getBody(params)) }) {
            setOnSuccess { collectionListBean.value = it }
        }
    }

    /**
     * 群组列表
     */
    fun getGtpupList(is_work: String) {
        val params = HashMap<String, Any>()
        params["username"] = NormalSetting.getUserName()
        params["token"] = NormalSetting.getLoginToken()
        params["is_work"] = is_work
        request({ repository.getGroupList(repository.getBody(params)) }) {
            setOnSuccess { groupListBean.value = it }
            setOnFailed { i: Int, s: String ->
                ToastUtils.showNormalToast(s)
            }
        }
    }
    fun getGtpupMemberList(group_id: String, type: String) {
        // Only group_id and type are sent here, with no username or token.
        val params = HashMap<String, Any>()
        params["group_id"] = group_id
        params["type"] = type
        request({ repository.getGroupMemberList(repository.getBody(params)) }) {
            setOnSuccess { groupMemberListBean.value = it }
            setOnFailed { i: Int, s: String ->
                ToastUtils.showNormalToast(s)
            }
        }
    }
    /**
     * 提交用户反馈
     */
    fun addFeedback(success: () -> Unit) {
        val params = HashMap<String, Any>()
        params["username"] = NormalSetting.getUserName()
        params["token"] = NormalSetting.getLoginToken()
        // Screen code must set content and contactInfo before this call; otherwise the empty
        // defaults are sent.
        params["content"] = content
        params["contact_info"] = contactInfo
        request({ repository.addFeedback(repository.getBody(params)) }) {
            setOnSuccess {
                feed_back_code = 200
                success()
            }
        }
    }

    /**
     * 新建收藏夹
     */
    fun addCollectDir(success: () -> Unit) {
        val params = HashMap<String, Any>()
        params["username"] = NormalSetting.getUserName()
        params["token"] = NormalSetting.getLoginToken()
        params["title"] = title

        request({ repository.addCollectDir(repository.getBody(params)) }) {
            setOnSuccess {
                feed_back_code = 200
                success()
            }
        }
    }

    /**
     *  修改当前名称
     */
    fun UpdateCollectDir(success: () -> Unit) {
        val params = HashMap<String, Any>()
        params["username"] = NormalSetting.getUserName()
        params["token"] = NormalSetting.getLoginToken()
        // Renaming sends the name field as title and drid as id, whereas addCollectDir reads the
        // title field.
        params["title"] = name
        params["id"] = drid
        request({ repository.updateCollectDir(repository.getBody(params)) }) {
            setOnSuccess {
                feed_back_code = 200
                success()
            }
        }
    }

    /**
     *  删除当前
     */
    fun delCollectDirName(success: () -> Unit) {
        val params = HashMap<String, Any>()
        params["username"] = NormalSetting.getUserName()
        params["token"] = NormalSetting.getLoginToken()
        // Deletion reads dirId, which is a separate field from the drid used for renaming.
        params["id"] = dirId
        request({ repository.delCollectDirName(repository.getBody(params)) }) {
            setOnSuccess {
                feed_back_code = 200
                success()
            }
        }
    }


    fun updateMemberHeadimg(success: () -> Unit) {
        // The map allows null values because fileUrl is nullable; if uploadPhoto has not run, the
        // initial empty string is sent.
        val params = HashMap<String, Any?>()
        params["username"] = NormalSetting.getUserName()
        params["token"] = NormalSetting.getLoginToken()
        params["headimg"] = fileUrl
        request({ repository.updateMemberHeadimg(repository.getBody(params)) }) {
            setOnSuccess {
                feed_back_code = 200
                success()
            }
        }
    }

    fun getPermissions(context: Context, success: () -> Unit) {
        XXPermissions.with(context)
            .permission(Permission.Group.STORAGE)
            .permission(Permission.CAMERA)
            .request { permissions, all ->
                if (all) {
                    // success runs only when every requested permission is granted; with a partial
                    // grant or a denial, nothing happens.
                    success()
                }
            }
    }

    fun uploadPhoto(success: (String?) -> Unit) {
        // Only paths[0] is uploaded, so if three photos are selected, just the first one is sent.
        val paths = MediaBean.transformPathList(helpPhoto)
        if (paths.isNotEmpty()) {
            tencentCOS.uploadFileCOS(paths[0], "android") {
                LogUtils.i("cos+++++++" + it.filePath + ":" + it.fileUrl)
                // The URL is kept for updateMemberHeadimg and is also saved as the local avatar
                // before the server has accepted it.
                fileUrl = it.fileUrl
                NormalSetting.setUserAvatar(it.fileUrl)
                success(it.fileUrl)
            }
        } else {
            // With no selected photo the callback gets null and fileUrl keeps its previous value.
            success(null)
        }
    }

}
