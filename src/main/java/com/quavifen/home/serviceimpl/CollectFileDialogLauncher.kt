package com.quavifen.home.serviceimpl

import android.content.Context
import com.sx.architecture.common.RequestScopeHelper
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.TimeUtil
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.DimenUtils
import com.sx.core.utils.FileUtils
import com.quavifen.home.R
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean
import com.quavifen.home.view.SelectedCollectFileId

/**
 * Holds the file's URL, byte size, sender and type so the dialog callbacks can build the collect
 * request; homeService supplies the models, the upload call and the entry point for retrying.
 */
class CollectFileDialogLauncher(
    private val context: Context,
    private val url: String,
    private val size: Long,
    private val sender: String,
    private val type: String,
    private val homeService: HomeServiceImpl
) : (CollectionFileListBean?) -> Unit {

    override fun invoke(bean: CollectionFileListBean?) {

        // The dialog size is given in dp and converted to pixels; its folder list comes from
        // bean.list, so bean and its list must be non-null when invoked.
        val dialog = SelectedCollectFileId.Builder(context)
            .setHeight(DimenUtils.dp2px(370F))
            .setWidth(DimenUtils.dp2px(311F))
            .setdata(bean?.list as MutableList<CollectionFileListBean>)
            .setListener(object : SelectedCollectFileId.OnListener {
                // dr_id is the chosen folder's id and is sent as dir_id beside the user's name and
                // token.
                override fun onConfirm(dr_id: String) {

                    val map = HashMap<String, Any>()
                    map["username"] = NormalSetting.getUserName()
                    map["token"] = NormalSetting.getLoginToken()
                    map["dir_id"] = dr_id

                    // The title, file_size and file_type set here stay as they are for photos and
                    // videos; the upload branch overwrites title and file_type with the values the
                    // upload returns.
                    map["title"] = FileUtils.getLiName(url)
                    map["file_size"] = FileUtils.formatFileSize(size)
                    map["real_time"] =
                        TimeUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                    map["sub_by_name"] = sender
                    map["file_type"] = type

                    // Only the exact strings photo and video skip the upload, and the local URL
                    // itself is sent as the path.
                    if (type == "photo" || type == "video") {
                        map["path"] = url

                        RequestScopeHelper.request({
                            homeService.teacherNoticeListModel.toAddCollectTeacherNotice(
                                homeService.teacherNoticeListModel.getBody(map)
                            )
                        }) {
                            // onSuccess
                            setOnSuccess {
                                ToastUtils.showNormalToast(context.getString(R.string.collect_success))
                            }
                        }

                    } else {
                        // Other files are uploaded first, then collected with the uploaded path
                        homeService.uploadFile(url, type, { fileBean ->
                            fileBean?.let {
                                // If the upload callback yields null, nothing is posted and no
                                // toast is shown.
                                map["path"] = fileBean.path
                                map["title"] = fileBean.title
                                map["file_type"] = fileBean.file_type
                                RequestScopeHelper.request({
                                    homeService.teacherNoticeListModel.toAddCollectTeacherNotice(
                                        homeService.teacherNoticeListModel.getBody(map)
                                    )
                                }) {
                                    // onSuccess
                                    setOnSuccess {
                                        ToastUtils.showNormalToast(context.getString(R.string.collect_success))
                                    }
                                }
                            }
                        })
                    }
                }

                override fun onAddFileConfirm(filename: String) {

                    homeService.viewModel.title = filename
                    homeService.viewModel
                        .addCollectDir {
                            // Once the new folder exists, the collect flow runs again for the same
                            // file.
                            homeService.toDoCollect(context, type, url, sender, size)
                            // 重新加载收藏夹列表
                            homeService.viewModel.getCollectionList {
                            }
                        }
                }

                // Cancelling sends no request.
                override fun onCancel() {

                }

            })
            .show()
    }
}
