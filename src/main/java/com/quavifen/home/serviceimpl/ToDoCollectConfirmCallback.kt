package com.quavifen.home.serviceimpl

import com.sx.architecture.util.ToastUtils

internal class ToDoCollectConfirmCallback(
    private val success: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // The caller's action runs before the completion toast appears.
        success()
        ToastUtils.showNormalToast("已完成")
    }
}
