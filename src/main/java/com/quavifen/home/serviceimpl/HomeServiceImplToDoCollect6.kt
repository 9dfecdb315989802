package com.quavifen.home.serviceimpl

import android.content.Context

import com.sx.network.ResultBuilder
import com.quavifen.home.bean.CollectionFileListBean

/**
 * Keeps the file details so the collect request's success handler gets this file's url, size,
 * sender and type.
 */
class HomeServiceImplToDoCollect6(
    private val context: Context,
    private val url: String,
    private val size: Long,
    private val sender: String,
    private val type: String,
    private val homeService: HomeServiceImpl,
) : (ResultBuilder<CollectionFileListBean>) -> Unit {
    override fun invoke(request: ResultBuilder<CollectionFileListBean>) {
        request.setOnSuccess(HomeServiceImplToDoCollect61(context, url, size, sender, type, homeService))
    }
}
