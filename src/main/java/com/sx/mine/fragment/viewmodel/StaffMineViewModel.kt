/*
 * Sends the staff "mine" screen's server requests: collections, file lists, feedback, complaints,
 * collection folders, avatar, group creation and group managers. It also uploads a selected photo.
 * Each request method reads its inputs from public fields the caller sets beforehand, adds the
 * current username and login token from NormalSetting, wraps the map with repository.getBody and
 * hands it to request. List results go to the LiveData fields collectionListBean, fileListBean and
 * managerListBean. Write-style calls set feed_back_code to 200 and then run the caller's callback.
 * uploadPhoto works outside that pipeline, going to TencentCOS and reporting through its own
 * callback.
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
import com.sx.architecture.permission.PermissionInterceptor
import com.sx.architecture.util.TimeUtil
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.FileUtils
import com.sx.mine.fragment.common.MineRepository
import com.sx.mine.fragment.common.bean.CollectionListBean
import com.sx.mine.fragment.common.bean.FileBean
import com.sx.mine.fragment.common.bean.FileListBean
import com.sx.mine.fragment.common.bean.GroupManagerBean

class StaffMineViewModel : BaseViewModel() {
    /**
     * Starts at 0 and is set to 200 by the success branch of addFeedback, complaints,
     * addCollectDir, UpdateCollectDir, delCollectDirName, updateMemberHeadimg and crateGroup. No
     * code here resets it, so after any of them succeeds it stays 200.
     */
    var feed_back_code = 0
    var groupName: String? = null
    /**
     * Built on first use, so a ViewModel that never sends a request never creates one.
     */
    private val repository: MineRepository by lazy { MineRepository() }
    var collectionListBean = MutableLiveData<CollectionListBean>()
    var collectionList: MutableList<CollectionListBean>? = mutableListOf<CollectionListBean>()
    var searchCollectionList: MutableList<CollectionListBean>? = mutableListOf<CollectionListBean>()
    var searchFileCollectionList: MutableList<FileListBean>? = mutableListOf<FileListBean>()

    /**
     * Built only when uploadPhoto runs with a nonempty photo list.
     */
    private val tencentCOS: TencentCOS by lazy { TencentCOS() }
    /**
     * Filled by the caller with the chosen media; uploadPhoto turns it into paths and uploads just
     * the last entry.
     */
    var helpPhoto = java.util.ArrayList<MediaBean>()
    /**
     * Sent as validate_time by crateGroup; stays "0" unless the caller sets it first.
     */
    var validateTime = "0"
    private val uploadPhoto = java.util.ArrayList<String>()
    /**
     * The page that getCollectionList_2 and getFileList ask for; the file lists move it when they
     * load more.
     */
    var pageNo = 1    //页码
    /**
     * Used as the limit by getCollectionList_2 only; getFileList sends pagefileSize instead.
     */
    var pageSize = 100  //每页显示个数

    var pagefileNo = 1    //页码
    var pagefileSize = 100  //每页显示个数
    var fileListBean = MutableLiveData<FileListBean>()
    var content = ""
    var contactInfo = ""
    var title = ""
    /**
     * Together with name, gives the id and new title that UpdateCollectDir sends;
     * delCollectDirName reads dirId, not this field.
     */
    var drid = "" //文件夹ID
    var name = ""
    var dirId = ""
    /**
     * Posts the response as the new collectionListBean value, so observers see only the page just
     * fetched, not a merged list.
     */
    fun getCollectionList_2() {
        val postJson = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("page", pageNo)
            put("limit", pageSize)
            put("token", NormalSetting.getLoginToken())
        }
        request({ repository.getCollectionList(repository.getBody(postJson)) }) {
            onSuccess = {
                it.let {
                    collectionListBean.value = it
                }
            }
        }
    }

    /**
     * The success callback runs only when the delete request succeeds; with no onFailed set here,
     * a failure leaves the caller without any callback.
     */
    fun deleteCollect(id: String, success: () -> Unit) {
        val postJson = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("id", id)
        }
        request({ repository.deleteCollect(repository.getBody(postJson)) }) {
            onSuccess = {
                success()
            }
        }

    }

    /**
     * The page comes from pageNo, the same field getCollectionList_2 reads, so moving it for one
     * list also moves the other.
     */
    fun getFileList(dir_id: String?, file_type: String?, keywords: String?) {
        // The map allows null values, so a null dir_id, file_type or keywords is put in as a null
        // entry rather than left out.
        val postJson = HashMap<String, Any?>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("page", pageNo)
            put("limit", pagefileSize)
            put("dir_id", dir_id)

            put("file_type", file_type)
            put("keywords", keywords)
            put("lan", NormalSetting.getLan())
        }
        request({ repository.getFileList(repository.getBody(postJson)) }) {
            onSuccess = {
                it.let {
                    fileListBean.value = it

                }
            }
        }
    }


    //提交意见反馈
    fun addFeedback(success: () -> Unit) {
        // Reads content and contactInfo, which must be filled before the call; both are sent even
        // when empty.
        val postJson = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("content", content)
            put("contact_info", contactInfo)
        }
        request({ repository.addFeedback(repository.getBody(postJson)) }) {
            onSuccess = {
                it.let {
                    feed_back_code = 200
                    success()
                }
            }
        }
    }

    //投诉建议提交
    fun complaints(success: () -> Unit) {
        // Sends only content; contactInfo is not part of a complaint.
        val postJson = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("content", content)
        }
        request({ repository.complaints(repository.getBody(postJson)) }) {
            onSuccess = {
                it.let {
                    feed_back_code = 200
                    success()
                }
            }
        }
    }

    //新建专题
    fun addCollectDir(success: () -> Unit) {
        // The folder name comes from the title field.
        val postJson = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("title", title)
        }
        request({ repository.addCollectDir(repository.getBody(postJson)) }) {
            onSuccess = {
                it.let {
                    feed_back_code = 200
                    success()
                }
            }
        }

    }

    //修改专题名称
    fun UpdateCollectDir(success: () -> Unit) {
        // The new name is read from name but sent under the "title" key, and the folder id comes
        // from drid.
        val postJson = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("title", name)
            put("id", drid)
        }
        request({ repository.updateCollectDir(repository.getBody(postJson)) }) {
            onSuccess = {
                it.let {
                    feed_back_code = 200
                    success()
                }
            }
        }

    }


    //删除专题
    fun delCollectDirName(success: () -> Unit) {
        // The folder to delete is taken from dirId, and the language code is added like in
        // getFileList.
        val postJson = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("id", dirId)
            put("lan", NormalSetting.getLan())
        }
        request({ repository.delCollectDirName(repository.getBody(postJson)) }) {
            onSuccess = {
                it.let {
                    feed_back_code = 200
                    success()
                }
            }
        }
    }

    //修改用户个人信息头像接口

    var fileUrl: String? = ""
    fun updateMemberHeadimg(success: () -> Unit) {
        val postJson = HashMap<String, Any?>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("headimg", fileUrl)
        }
        // The avatar is stored locally before the request is sent, so if the request fails the
        // local value still holds the new fileUrl.
        NormalSetting.setUserAvatar(fileUrl)  //先存入本地
        request({ repository.updateMemberHeadimg(repository.getBody(postJson)) }) {
            onSuccess = {
                it.let {
                    feed_back_code = 200
                    success()
                }
            }
        }
    }


    fun getPermissions(
        context: Context,
        success: () -> Unit
    ) {
        val interceptor = PermissionInterceptor()
        val permissionsTips = mutableListOf<String>()
        permissionsTips.add("用于获取本地相册中的图片上传作为头像业务")
        permissionsTips.add("用于拍照上传图片作为头像业务")
        // Asks for the storage group and the camera together; success runs only when every
        // permission is granted, and partial or refused grants call nothing.
        XXPermissions
            .with(context)
            .permission(Permission.Group.STORAGE)
            .permission(Permission.CAMERA)
            .interceptor(interceptor)
            .request { _, allGranted ->
                if (allGranted) {
                    success()
                }
            }

    }

    //创建群组
    fun crateGroup(success: () -> Unit) {
        // Reads groupName, fileUrl and validateTime, which must be set before the call; fileUrl is
        // the same field updateMemberHeadimg sends.
        val postJson = HashMap<String, Any?>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("title", groupName)
            put("headimg", fileUrl)
            put("validate_time", validateTime)
        }
        request(
            { repository.crateGroup(repository.getBody(postJson)) }
        ) {
            onSuccess = {
                it.let {
                    feed_back_code = 200
                    success()
                }
            }
        }
    }

    //上传所选的最后一个文件
    fun uploadPhoto(type: Int, success: (FileBean?) -> Unit) {
        // Picks the last path, so with three selected photos index 2 is uploaded and the first two
        // are ignored.
        val localMediaList = MediaBean.transformPathList(helpPhoto)
        if (localMediaList.isNotEmpty()) {
            tencentCOS.uploadFileCOS(
                localMediaList.get(localMediaList.size - 1),
                "android"
            ) {
                // The FileBean pairs what the COS callback returns with the local path and the
                // caller's type.
                success(FileBean(it, localMediaList.get(localMediaList.size - 1), type))
            }
        } else {
            // With no photos the callback gets null right away and COS is never contacted.
            success(null)
        }
    }

    //添加文件至教学公告
    fun toAddCollectTeacherNotice( path: String,title:String,file_type:String,file_size:String,dir_id: String, success: () -> Unit) {
        val postJson = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("dir_id",dir_id)
            put("path",path)
            put("file_size",file_size)
            // Stamped with the device's current time, formatted to the minute.
            put("real_time",TimeUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"))
            put("sub_by_name",NormalSetting.getNickName())
            put("title",title)
            put("file_type",file_type)
        }
        request(
            { repository.toAddCollectTeacherNotice(repository.getBody(postJson)) }
        ) {
            onSuccess = {
                it.let {
                    success()
                }
            }
            // Unlike the other requests here, a failure shows the server message as a toast;
            // success is not called.
            onFailed = { _, msg ->
                ToastUtils.showNormalToast(msg)
            }
        }
    }

    var managerListBean = MutableLiveData<GroupManagerBean>()

    fun getManagerList(group_id: String) {
        val postJson = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("lan", NormalSetting.getLan())
            put("group_id",group_id)
        }
        // Posts the result to managerListBean for observers of the given group.
        request({ repository.geGroupManagerList(repository.getBody(postJson)) }) {
            onSuccess = {
                it.let {
                    managerListBean.value = it
                }
            }
        }
    }
}
