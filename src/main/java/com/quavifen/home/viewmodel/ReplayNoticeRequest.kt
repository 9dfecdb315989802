package com.quavifen.home.viewmodel

import com.sx.network.ResultBuilder

/**
 * Sets only the success handler, passing the no-argument callback through.
 */
internal class ReplayNoticeRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnSuccess(ReplayNoticeSuccess(success))
    }
}
