package com.quavifen.home.viewmodel

/**
 * The result is not inspected; success alone invokes the callback.
 */
internal class ReplayNoticeSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        success.invoke()
    }
}
