/*
 * Success callback that ignores the returned UserCodeBean and only signals completion to the
 * caller.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserCodeBean

internal class LoginViewModelGetVerifyCodeSuccess(private val success: () -> Unit) :
    (UserCodeBean) -> Unit {
    override fun invoke(bean: UserCodeBean) {
        success.invoke()
    }

}
