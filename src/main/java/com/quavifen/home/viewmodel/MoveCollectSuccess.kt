package com.quavifen.home.viewmodel

/**
 * Ignores the response payload; the callback runs whenever success fires.
 */
internal class MoveCollectSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        success.invoke()
    }
}
