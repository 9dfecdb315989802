/*
 * Failure callback for verify-code checks that drops the error code and passes only the message
 * on.
 */
package com.sx.user.vm

internal class LoginViewModelCheckVerifyCodeFailed(private val failed: (String?) -> Unit) :
    (Int?, String?) -> Unit {
    override fun invoke(integer: Int?, s: String?) {
        failed.invoke(s)
    }

}
