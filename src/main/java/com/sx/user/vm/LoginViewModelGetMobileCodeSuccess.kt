/*
 * Success callback that ignores the response value and only runs the lambda.
 */
package com.sx.user.vm

internal class LoginViewModelGetMobileCodeSuccess(private val success: () -> Unit) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        success.invoke()
    }

}
