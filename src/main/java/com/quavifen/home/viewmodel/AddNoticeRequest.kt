package com.quavifen.home.viewmodel

import com.sx.network.ResultBuilder

/**
 * Sets only the success handler, wrapping the caller's no-argument callback.
 */
internal class AddNoticeRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnSuccess(AddNoticeSuccess(success))
    }
}
