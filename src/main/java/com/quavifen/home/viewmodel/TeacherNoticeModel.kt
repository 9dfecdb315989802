/*
 * Loads, creates, edits, replies to, collects and deletes notices through HomeBannerRepository. It
 * also uploads a picked photo through TencentCOS and asks for storage and camera permissions. Each
 * network method builds a HashMap that starts with the stored username and login token. It passes
 * the map to repository.getBody, hands the matching repository call to BaseViewModel.request, and
 * on success either posts the result to a MutableLiveData or invokes the caller's callback. Many
 * methods take no arguments and read the public mutable fields instead, so callers must set title,
 * content, id, fileList and the other fields before calling them.
 */
package com.quavifen.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.cos.TencentCOS
import com.sx.architecture.permission.PermissionInterceptor
import com.quavifen.home.bean.CollectIdBean
import com.quavifen.home.bean.TeacherNoticeDetail
import com.quavifen.home.bean.TeacherNoticeList
import com.quavifen.home.repository.HomeBannerRepository
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean
import com.sx.mine.fragment.common.bean.FileBean

/**
 * Holds both screen state (LiveData lists and detail) and the form fields for pending requests, so
 * one instance is shared by the list, detail and edit flows that use it.
 */
class TeacherNoticeModel : BaseViewModel() {

    /**
     * Lazy, so the COS client is only built when uploadPhoto first runs.
     */
    private val tencentCOS: TencentCOS by lazy { TencentCOS() }
    /**
     * One lazily created repository serves every request method below.
     */
    private val repository: HomeBannerRepository by lazy { HomeBannerRepository() }


    /**
     * Written by getTeacherNoticeList_2 and by every successful getTeacherNoticeTypeList call, so
     * an observer sees whichever of these requests finished last.
     */
    var teacherNoticeList = MutableLiveData<TeacherNoticeList>()
    var username = ""
    var keywords: String = ""
    /**
     * page and limit are shared by both notice list loaders; paging means changing page before
     * calling again, since neither method advances it.
     */
    var page: Int = 1
    var limit: Int = 10

    var receivedNoticeList = MutableLiveData<TeacherNoticeList>()
    var sentNoticeList = MutableLiveData<TeacherNoticeList>()

    var teacherNoticeDetail = MutableLiveData<TeacherNoticeDetail>()


    /**
     * id is read by editNotice and the three reply methods; getTeacherNotice and
     * toDelTeacherNotice take their id as a parameter instead.
     */
    var id: String? = null
    /**
     * title is read by addCollectDir as the folder name and by addNotice and editNotice as the
     * notice title.
     */
    var title: String? = null
    var content: String? = null
    var type: String? = null


    /**
     * ids and dirId are only sent by moveCollect.
     */
    var ids=""
    var dirId=""
    //选择的图片
    var helpPhoto= arrayListOf<MediaBean>()
    /**
     * Sent as receive_im_ids by addNotice and editNotice; imidsNumber is not read by any method
     * here.
     */
    var receive_im_ids=""
    var imidsNumber:Int?=0
    /**
     * Sent as "files" by addNotice, editNotice, the three reply methods and dismissedGroup;
     * uploadPhoto returns a FileBean but does not add it here, so the caller must append it.
     */
    var fileList: MutableList<FileBean> = ArrayList()
    /**
     * Only read by dismissedGroup; if still null, the null value goes into the map.
     */
    var group_id:String ?= null;
    /**
     * 是否需要回复
     *  1%：需要回复
     *  0%：不需要回复
     */
    var is_need_reply:String =  "1"

    /**
     * pageNo and pageSize are used only by getCollectionList and are separate from page and limit.
     */
    var pageNo=1
    var pageSize=100
    /**
     * 收藏夹列表数据
     */
    var collectionListBean = MutableLiveData<CollectionFileListBean>()

    /**
     * 加载数据
     */
    fun getTeacherNoticeList_2() {
        //如果网络请求时需要将参数转为Json格式
        //就使用这段代码 获取body
        val map = HashMap<String, Any>().apply {
            // Unlike getTeacherNoticeTypeList, this map carries no "lan" and no "type".
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("keywords", keywords)
            put("page", page)
            put("limit", limit)
        }


        // The result only updates teacherNoticeList.
        request(
            //请求体
            block = { repository.getBody(map).let { repository.getTeacherNoticeList(it) } },
            //结果构建
            resultBuilder = {
                onSuccess = { teacherNoticeList.value = it }
            })
    }

    /**
     * 加载数据
     */
    fun getTeacherNoticeTypeList(type: String) {

        //如果网络请求时需要将参数转为Json格式
        //就使用这段代码 获取body
        val map = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("lan", NormalSetting.getLan())
            put("page", page)
            put("limit", limit)
            put("keywords", keywords)
            // The type argument is sent to the server and also decides below which extra LiveData
            // receives the result.
            put("type", type)
        }


        request(
            //请求体
            block = { repository.getBody(map).let { repository.getTeacherNoticeTypeList(it) } },
            //结果构建
            resultBuilder = {
                onSuccess = {
                    teacherNoticeList.value = it
                    if (type == "1") {
                        // Type "1" fills receivedNoticeList and type "2" fills sentNoticeList. Any
                        // other value, for example "3", only updates teacherNoticeList.
                        receivedNoticeList.value = it
                    } else if (type == "2") {
                        sentNoticeList.value = it
                    }
                }
            })
    }


    /** 新增收藏夹 */
    fun addCollectDir(success: () -> Unit) {
        // The map allows null values because title is nullable and is put in unchanged.
        val map = HashMap<String, Any?>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("title", title)
        }
        request(
            block = { repository.getBody(map).let { repository.addCollectDir(it) } },
            resultBuilder = {
                onSuccess = { success.invoke() }
            })
    }

    fun getTeacherNotice(id: String) {

        //如果网络请求时需要将参数转为Json格式
        //就使用这段代码 获取body
        val map = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            // Fetches one notice by the id argument; the id field is left untouched.
            put("id", id)
        }


        request(
            //请求体
            block = { repository.getBody(map).let { repository.getTeacherNotice(it) } },
            //结果构建
            resultBuilder = {
                onSuccess = { teacherNoticeDetail.value = it }
            })
    }

    /**
     * 移动收藏夹/文件
     */
    fun moveCollect( success: () -> Unit) {
        // Reads dirId and ids from the fields; if they were never set, the empty-string defaults
        // are sent as they are.
        val map = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("dir_id", dirId)
            put("ids", ids)

        }

            request(
                block = {repository.getBody(map).let { repository.moveCollect(it) } },
                resultBuilder = {
                    onSuccess = { success.invoke() }
                })

    }
    /** 删除收藏 */
    fun deleteCollect(id: Int, success: () -> Unit) {
        val map = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            // Unlike the other delete call, this id is an Int.
            put("id",id)
        }
        request(
            block = { repository.getBody(map).let { repository.deleteCollect(it) } },
            resultBuilder = {
                onSuccess = { success.invoke() }
            })
    }
    /** 获取收藏列表 */
    fun getCollectionList(success: (CollectionFileListBean) -> Unit) {
        val map = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            // Page and limit come from pageNo and pageSize, so with the defaults one call asks for
            // page 1 of up to 100 entries.
            put("page", pageNo)
            put("limit", pageSize)
            put("token", NormalSetting.getLoginToken())
        }
        // collectionListBean is set with whatever result arrives, but success is only invoked when
        // that result is non-null.
        request(
            block = { repository.getBody(map).let { repository.getCollectionList(it) } },
            resultBuilder = {
                onSuccess = {
                    collectionListBean.value = it
                    it?.let(success)
                }
            })

    }
    /**
     * 删除通知
     * @param id id
     */
    fun toDelTeacherNotice(id: String, success: () -> Unit) {
        val map = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("id", id)

        }

        request(
            block = { repository.getBody(map).let { repository.toDelTeacherNotice(it) } },
            resultBuilder = {
                onSuccess = { success.invoke() }
            })

    }

    /**
     * 将文件收藏到收藏夹
     * path 	文件路径		not null
     * file_size 	文件大小		not null
     * real_time 	位置时间		not null
     * sub_by_name 	用户备注名		not null
     * title 	标题		not null
     */
    fun toAddCollectTeacherNotice(dir_id: String, notice_id: String, path:String, file_size: String,
                         real_time: String, sub_by_name: String, title:String,  file_type: String, success: (CollectIdBean) -> Unit) {
        // Every argument is forwarded under the key of the same name, alongside the username and
        // token.
        val map = HashMap<String, Any>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("dir_id", dir_id)
            put("notice_id", notice_id)
            put("path", path)
            put("file_size", file_size)
            put("real_time", real_time)
            put("sub_by_name", sub_by_name)
            put("title", title)
            put("file_type", file_type)

        }

        // The callback only runs when the result casts to CollectIdBean; any other result is
        // dropped without notice.
        request(
            block = { repository.getBody(map).let { repository.toAddCollectTeacherNotice(it) } },
            resultBuilder = {
                onSuccess = { (it as? CollectIdBean)?.let(success) }
            })

    }


    /**
     * Uploads a single image and reports it as a FileBean carrying the returned url, the local
     * path and the given type.
     */
    fun uploadPhoto(type:Int,success: (FileBean?) -> Unit) {
        // Turns the selected MediaBean list into local paths.
        val list = MediaBean.transformPathList(helpPhoto)
        // With three photos selected, list.size is 3 and only list[2], the last one, is uploaded.
        if (list.isNotEmpty()) {
            // 只上传最后选择的一张
            tencentCOS.uploadFileCOS(list[list.size-1],"android") { url ->
                success.invoke(FileBean(url, list[list.size - 1], type))
            }
        } else {
            // With nothing selected, success is called at once with null, so callers must handle a
            // null FileBean.
            success.invoke(null)
        }
    }

    fun getPermissions(context: Context,success: () -> Unit) {
        // The interceptor is given two explanation strings, one for storage access and one for the
        // camera.
        val interceptor = PermissionInterceptor()
        val des=ArrayList<String>()
        des.add("用于上传系统文件夹中文件作为附件上传业务")
        des.add("用于拍照上传图片附件业务")
        interceptor.setPermissionsDes(des)
        // Asks for the storage group and the camera in one request.
        XXPermissions.with(context)
            .permission(
                Permission.Group.STORAGE
            )
            .permission(
                Permission.CAMERA

            )
            .interceptor(interceptor)
            .request { _: MutableList<String>, allGranted: Boolean ->
                if (allGranted) {
                    // success only runs when every requested permission was granted; a partial
                    // grant or a denial makes no callback.
                    success.invoke()
                }
            }
    }
    /**
     * Sends title, content, is_need_reply, receive_im_ids and fileList from the fields, so all of
     * them must be filled in first.
     */
    fun addNotice(success: () -> Unit) {

        //如果网络请求时需要将参数转为Json格式
        //就使用这段代码 获取body

        val map = HashMap<String, Any?>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("title", title)
            put("content", content)
            put("is_need_reply", is_need_reply)
            put("receive_im_ids", receive_im_ids)
            put("files", fileList)
        }

        request(
            //请求体
            block = {repository.getBody(map).let { repository.addNotice(it) } },
            //结果构建

            resultBuilder = {
                onSuccess = { success.invoke() }
            },

        )
    }

    /**
     * Same payload as addNotice plus id, which picks the notice to edit.
     */
    fun editNotice( success: () -> Unit) {

        //如果网络请求时需要将参数转为Json格式
        //就使用这段代码 获取body

        val map = HashMap<String, Any?>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("title", title)
            put("content", content)
            put("is_need_reply", is_need_reply)
            put("receive_im_ids", receive_im_ids)
            put("files", fileList)
            put("id",id)

        }

        request(
            //请求体
            block = {repository.getBody(map).let { repository.editNotice(it) } },
            //结果构建

            resultBuilder = {
                onSuccess = { success.invoke() }
            },

            )
    }
    /**
     * Sends id, content and fileList to repository.replyNotice.
     */
    fun replayNotice(success: () -> Unit) {

        //如果网络请求时需要将参数转为Json格式
        //就使用这段代码 获取body

        val map = HashMap<String, Any?>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("id", id)
            put("content", content)
            put("files", fileList)
        }

        request(
            //请求体
            block = {repository.getBody(map).let { repository.replyNotice(it) } },
            //结果构建

            resultBuilder = {
                onSuccess = { success.invoke() }
            },

            )
    }
    /**
     * Same payload as replayNotice but sent to repository.replyNoticeparent.
     */
    fun replyNoticeparent(success: () -> Unit) {

        //如果网络请求时需要将参数转为Json格式
        //就使用这段代码 获取body

        val map = HashMap<String, Any?>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("id", id)
            put("content", content)
            put("files", fileList)
        }

        request(
            //请求体
            block = {repository.getBody(map).let { repository.replyNoticeparent(it) } },
            //结果构建

            resultBuilder = {
                onSuccess = { success.invoke() }
            },

            )
    }
    /**
     * Same payload again, sent to repository.replyTeacherNotice; only the repository method
     * differs between the three reply calls.
     */
    fun replyTeacherNotice(success: () -> Unit) {

        //如果网络请求时需要将参数转为Json格式
        //就使用这段代码 获取body

        val map = HashMap<String, Any?>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("id", id)
            put("content", content)
            put("files", fileList)
        }

        request(
            //请求体
            block = {repository.getBody(map).let { repository.replyTeacherNotice(it) } },
            //结果构建

            resultBuilder = {
                onSuccess = { success.invoke() }
            },

            )
    }
    /**
     * Sends group_id instead of id, together with content and fileList.
     */
    fun dismissedGroup(success: () -> Unit) {

        //如果网络请求时需要将参数转为Json格式
        //就使用这段代码 获取body

        val map = HashMap<String, Any?>().apply {
            put("username", NormalSetting.getUserName())
            put("token", NormalSetting.getLoginToken())
            put("group_id", group_id)
            put("content", content)
            put("files", fileList)
        }

        request(
            //请求体
            block = {repository.getBody(map).let { repository.dismissedGroup(it) } },
            //结果构建

            resultBuilder = {
                onSuccess = { success.invoke() }
            },

            )
    }


}
