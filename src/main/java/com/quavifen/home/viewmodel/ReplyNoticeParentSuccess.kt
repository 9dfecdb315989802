package com.quavifen.home.viewmodel

/**
 * Discards the response value and just signals completion to the caller.
 */
internal class ReplyNoticeParentSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        success.invoke()
    }
}
