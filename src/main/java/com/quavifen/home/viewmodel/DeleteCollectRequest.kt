package com.quavifen.home.viewmodel

import com.sx.network.ResultBuilder

/**
 * Only success is handled; the builder receives no failure callback here.
 */
internal class DeleteCollectRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnSuccess(DeleteCollectSuccess(success))
    }
}
