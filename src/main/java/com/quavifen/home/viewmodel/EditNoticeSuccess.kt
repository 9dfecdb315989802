package com.quavifen.home.viewmodel

/**
 * The returned value is dropped; callers learn only that it succeeded.
 */
internal class EditNoticeSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        success.invoke()
    }
}
