package com.quavifen.home.serviceimpl

import com.sx.network.ResultBuilder

/**
 * Only success is handled; a failed request calls nothing here.
 */
internal class AddMemberRequest(
    private val success: () -> Unit
) : (ResultBuilder<Any>) -> Unit {

    override fun invoke(request: ResultBuilder<Any>) {
        request.setOnSuccess { success() }
    }
}
