/*
 * Sets up a ResultBuilder for fetching a verification code. Only onSuccess is assigned, so failure
 * handling stays with the builder's existing onFailed.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserCodeBean
import com.sx.network.ResultBuilder

internal class LoginViewModelGetVerifyCodeRequest(private val success: () -> Unit) :
    (ResultBuilder<UserCodeBean>) -> Unit {
    override fun invoke(request: ResultBuilder<UserCodeBean>) {
        request.onSuccess = LoginViewModelGetVerifyCodeSuccess(success)
    }

}
