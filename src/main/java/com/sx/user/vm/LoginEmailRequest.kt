/*
 * Registers the success and failure handlers for an email login on a ResultBuilder, passing the
 * caller's callback, the LoginViewModel and the code string to the success handler, and a shared
 * handler object for failure.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean
import com.sx.network.ResultBuilder

class LoginEmailRequest(private val success: (UserBean) -> Unit, private val viewModel: LoginViewModel, private val code: String) :
    (ResultBuilder<UserBean>) -> Unit {
    override fun invoke(request: ResultBuilder<UserBean>) {
        request.setOnSuccess(LoginViewModelLoginEmailSuccess(success, viewModel, code))
        request.setOnFailed(LoginViewModelLoginEmailFailed)
    }

}
