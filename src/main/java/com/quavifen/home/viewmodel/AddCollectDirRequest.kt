package com.quavifen.home.viewmodel

import com.sx.network.ResultBuilder

/**
 * Registers only a success handler; no failure handler is set here.
 */
internal class AddCollectDirRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnSuccess(AddCollectDirSuccess(success))
    }
}
