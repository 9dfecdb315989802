package com.quavifen.home.viewmodel

/**
 * Result content is unused; completion alone triggers the caller's callback.
 */
internal class DismissedGroupSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        success.invoke()
    }
}
