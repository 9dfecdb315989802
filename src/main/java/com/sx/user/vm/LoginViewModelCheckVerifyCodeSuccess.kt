/*
 * On a successful check, notifies the caller and then stores the checked code on the view model.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.CodeBean

internal class LoginViewModelCheckVerifyCodeSuccess(
    private val success: () -> Unit,
    private val model: LoginViewModel,
    private val code: String
) : (CodeBean) -> Unit {
    override fun invoke(bean: CodeBean) {
        success.invoke()
        // This runs after success, so the caller's lambda still sees the model's previous
        // verifyCode.
        model.verifyCode = code
    }

}
