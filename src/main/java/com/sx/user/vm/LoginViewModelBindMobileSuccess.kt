/*
 * Success callback that passes the returned UserBean unchanged to the caller's lambda.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean

internal class LoginViewModelBindMobileSuccess(private val success: (UserBean) -> Unit) :
    (UserBean) -> Unit {
    override fun invoke(bean: UserBean) {
        success.invoke(bean)
    }

}
