package com.quavifen.home.viewmodel

import com.sx.network.ResultBuilder
import com.quavifen.home.bean.CollectionFileListBean

/**
 * Hands both the caller's callback and the model to the success handler.
 */
internal class GetCollectionListRequest(private val success: (CollectionFileListBean?) -> Unit, private val model: TeacherNoticeModel) : (ResultBuilder<CollectionFileListBean>) -> Unit {
    override fun invoke(builder: ResultBuilder<CollectionFileListBean>) {
        builder.setOnSuccess(GetCollectionListSuccess(success, model))
    }
}
