package com.quavifen.home.serviceimpl

import android.content.Context
import com.sx.architecture.common.RequestScopeHelper
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.DimenUtils
import com.sx.network.ResultBuilder
import com.quavifen.home.bean.CollectionFileListBean
import com.quavifen.home.view.SelectedCollectFileId

/**
 * Shows a folder picker once the collection list loads. Confirming files the url into the chosen
 * folder.
 */
internal class ToDoCollectRequest(
    private val context: Context,
    private val url: String,
    private val impl: HomeServiceImpl
) : (ResultBuilder<CollectionFileListBean>) -> Unit {

    override fun invoke(request: ResultBuilder<CollectionFileListBean>) {
        request.setOnSuccess {
            SelectedCollectFileId.Builder(context)
                .setHeight(DimenUtils.dp2px(370f))
                .setWidth(DimenUtils.dp2px(311f))
                .setdata(it?.list as MutableList<CollectionFileListBean>)
                .setListener(
                    object : SelectedCollectFileId.OnListener {
                        override fun onConfirm(dr_id: String) {
                            val map = HashMap<String, Any>()
                            map["username"] = NormalSetting.userName
                            map["token"] = NormalSetting.loginToken
                            // The folder id picked in the dialog is sent as dir_id, alongside the
                            // stored login.
                            map["dir_id"] = dr_id
                            map["path"] = url
                            map["title"] = "来自聊天"
                            map["file_size"] = "12kb"
                            map["real_time"] = "2023-02-14 13:50:25"
                            map["sub_by_name"] = "示例用户"
                            map["file_type"] = "photo"
                            RequestScopeHelper.request(
                                {
                                    impl.teacherNoticeListModel.toAddCollectTeacherNotice(impl.teacherNoticeListModel.getBody(map))
                                },
                                {
                                    setOnSuccess {
                                        // Only success gives feedback; a failed save shows
                                        // nothing.
                                        ToastUtils.showNormalToast("已完成")
                                    }
                                }
                            )

                        }

                        //点击新建文件夹
                        override fun onAddFileConfirm(filename: String) {
                            // The name is set on the view model before addCollectDir runs.
                            impl.viewModel.setTitle(filename)
                            impl.viewModel.addCollectDir {
                                // After the folder is added, the whole flow reruns with the same
                                // url, so a new picker opens.
                                impl.toDoCollect(
                                    context,
                                    url
                                )
                                impl.viewModel.getCollectionList {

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
