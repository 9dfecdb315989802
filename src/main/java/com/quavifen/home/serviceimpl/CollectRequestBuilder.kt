package com.quavifen.home.serviceimpl

import android.content.Context
import com.sx.core.utils.DimenUtils
import com.sx.network.ResultBuilder
import com.quavifen.home.bean.CollectionFileListBean
import com.quavifen.home.view.SelectedCollectFileId

/**
 * Used as the configuration block for a collection-list request. On success it opens a folder
 * picker that moves the items in url into the chosen folder.
 */
class CollectRequestBuilder(
    private val context: Context,
    private val homeService: HomeServiceImpl,
    private val url: List<String>,
    private val success: () -> Unit
) :
    (ResultBuilder<CollectionFileListBean>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<CollectionFileListBean>) {
        resultBuilder.setOnSuccess { bean ->
            SelectedCollectFileId.Builder(context)
                .setHeight(DimenUtils.dp2px(370F))
                .setWidth(DimenUtils.dp2px(311F))
                .setdata(bean?.list as MutableList<CollectionFileListBean>)
                .setListener(object : SelectedCollectFileId.OnListener {
                    override fun onConfirm(dr_id: String) {
                        // dirId and ids must be set before moveCollect, because the move reads the
                        // target folder and items from the view model.
                        homeService.viewModel.dirId = dr_id
                        // List.toString() joins items with ", ", so ["a", "b"] gives "[a, b]" and
                        // ids becomes "a, b".
                        val sorturl: String = url.toString()
                        // Strip the surrounding brackets of the list's string form
                        if (sorturl.length > 0) homeService.viewModel.ids =
                            sorturl.substring(1, sorturl.length - 1)
                        homeService.viewModel
                            .moveCollect { success() }

                    }

                    override fun onAddFileConfirm(filename: String) {
                        homeService.viewModel.title = filename
                        homeService.viewModel
                            .addCollectDir {
                                // Reloads the folder list after a folder is created. The empty
                                // callback ignores the result.
                                homeService.viewModel.getCollectionList {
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
