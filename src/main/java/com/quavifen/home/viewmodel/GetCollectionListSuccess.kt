package com.quavifen.home.viewmodel

import com.quavifen.home.bean.CollectionFileListBean

internal class GetCollectionListSuccess(private val success: (CollectionFileListBean?) -> Unit, private val model: TeacherNoticeModel) : (CollectionFileListBean?) -> Unit {
    override fun invoke(bean: CollectionFileListBean?) {
        // The callback is skipped on a null bean, yet the model still receives null.
        bean?.let(success)
        model.collectionListBean.value = bean
    }
}
