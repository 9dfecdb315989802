/*
 * Failure callback that drops the numeric code and passes only the message on.
 */
package com.sx.user.vm

internal class LoginViewModelBindMobileFailed(private val failed: (String?) -> Unit) :
    (Int?, String?) -> Unit {
    override fun invoke(integer: Int?, s: String?) {
        failed.invoke(s)
    }

}
