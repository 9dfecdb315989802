package com.quavifen.home.viewmodel

/**
 * Ignores the response body and runs the callback without arguments.
 */
internal class AddCollectDirSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        success.invoke()
    }
}
