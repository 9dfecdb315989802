/*
 * Hands only the failure message to the caller's callback and ignores the code.
 */
package com.sx.user.vm

class ParentsCancelFailed(private val fail: (String) -> Unit) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        // A null message means fail is never called.
        message?.run {
            fail(this)
        }
    }

}
