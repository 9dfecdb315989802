package com.quavifen.home.viewmodel

import com.sx.network.ResultBuilder

/**
 * Registers the success path only, wrapping the caller's callback.
 */
internal class ReplyTeacherNoticeRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnSuccess(ReplyTeacherNoticeSuccess(success))
    }
}
