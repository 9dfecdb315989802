/*
 * Sets up a ResultBuilder for checking a verification code. Success goes to an adapter that
 * notifies the caller and then records the checked code on the model, while failure passes only
 * the message.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.CodeBean
import com.sx.network.ResultBuilder

internal class LoginViewModelCheckVerifyCodeRequest(
    private val success: () -> Unit,
    private val model: LoginViewModel,
    private val code: String,
    private val failed: (String?) -> Unit
) : (ResultBuilder<CodeBean>) -> Unit {
    override fun invoke(request: ResultBuilder<CodeBean>) {
        request.onSuccess = LoginViewModelCheckVerifyCodeSuccess(success, model, code)
        request.onFailed = LoginViewModelCheckVerifyCodeFailed(failed)
    }

}
