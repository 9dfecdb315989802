package com.quavifen.home.viewmodel

import com.sx.network.ResultBuilder

/**
 * Registers just the success path, delegating to the matching success handler.
 */
internal class DismissedGroupRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnSuccess(DismissedGroupSuccess(success))
    }
}
