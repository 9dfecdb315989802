/*
 * Calls the caller's no-argument callback and ignores the result, null or not.
 */
package com.sx.user.vm

class VerifyEmailSuccess(private val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        success()
    }

}
