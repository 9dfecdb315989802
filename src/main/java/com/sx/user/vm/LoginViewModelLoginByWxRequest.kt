/*
 * Sets up a ResultBuilder for Wx login. Success may cache the child list and then forwards the
 * bean, while failure toasts the message.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean
import com.sx.network.ResultBuilder

internal class LoginViewModelLoginByWxRequest(private val success: (UserBean?) -> Unit) :
    (ResultBuilder<UserBean>) -> Unit {
    override fun invoke(request: ResultBuilder<UserBean>) {
        request.onSuccess = LoginViewModelLoginByWxSuccess(success)
        request.onFailed = LoginViewModelLoginByWxFailed
    }

}
