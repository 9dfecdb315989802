package com.quavifen.home.viewmodel

/**
 * Any returned body is ignored; the callback takes no arguments.
 */
internal class ReplyTeacherNoticeSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        success.invoke()
    }
}
