package com.quavifen.home.viewmodel

/**
 * The result value is discarded; only completion is signalled to callers.
 */
internal class AddNoticeSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        success.invoke()
    }
}
