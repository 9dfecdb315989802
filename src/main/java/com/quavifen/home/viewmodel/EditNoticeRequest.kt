package com.quavifen.home.viewmodel

import com.sx.network.ResultBuilder

/**
 * Success handler only; any other builder callbacks stay as set elsewhere.
 */
internal class EditNoticeRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnSuccess(EditNoticeSuccess(success))
    }
}
