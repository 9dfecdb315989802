/*
 * Handles a successful email login by forwarding the bean, then storing the used code on the view
 * model.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean

internal class LoginViewModelLoginEmailSuccess(
    private val success: (UserBean) -> Unit,
    private val model: LoginViewModel,
    private val code: String
) : (UserBean) -> Unit {
    override fun invoke(bean: UserBean) {
        success.invoke(bean)
        model.verifyCode = code
    }

}
