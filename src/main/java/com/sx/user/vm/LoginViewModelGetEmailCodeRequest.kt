/*
 * Sets up a ResultBuilder for requesting an email code. The response body is ignored, success only
 * fires the lambda, and failures show a toast.
 */
package com.sx.user.vm

import com.sx.network.ResultBuilder

internal class LoginViewModelGetEmailCodeRequest(private val success: () -> Unit) :
    (ResultBuilder<Any>) -> Unit {
    override fun invoke(request: ResultBuilder<Any>) {
        request.onSuccess = LoginViewModelGetEmailCodeSuccess(success)
        request.onFailed = LoginViewModelGetEmailCodeFailed
    }

}
