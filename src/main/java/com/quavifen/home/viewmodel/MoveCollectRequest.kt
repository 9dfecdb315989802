package com.quavifen.home.viewmodel

import com.sx.network.ResultBuilder

/**
 * Registers only the success handler for this request's result builder.
 */
internal class MoveCollectRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnSuccess(MoveCollectSuccess(success))
    }
}
