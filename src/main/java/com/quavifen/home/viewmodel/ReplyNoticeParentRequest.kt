package com.quavifen.home.viewmodel

import com.sx.network.ResultBuilder

/**
 * Only success is wired here; no failure handler is attached.
 */
internal class ReplyNoticeParentRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnSuccess(ReplyNoticeParentSuccess(success))
    }
}
