package com.quavifen.home.viewmodel

/**
 * Ignores whatever the server returned and simply runs the callback.
 */
internal class DeleteCollectSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        success.invoke()
    }
}
