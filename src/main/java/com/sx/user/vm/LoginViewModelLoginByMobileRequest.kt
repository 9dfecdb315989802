/*
 * Sets up a ResultBuilder for mobile login. Success may cache the child list and records the code
 * on the model. Failure toasts the code and message together.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean
import com.sx.network.ResultBuilder

internal class LoginViewModelLoginByMobileRequest(
    private val success: (UserBean?) -> Unit,
    private val model: LoginViewModel,
    private val code: String
) : (ResultBuilder<UserBean>) -> Unit {
    override fun invoke(request: ResultBuilder<UserBean>) {
        request.onSuccess = LoginViewModelLoginByMobileSuccess(success, model, code)
        request.onFailed = LoginViewModelLoginByMobileFailed
    }

}
