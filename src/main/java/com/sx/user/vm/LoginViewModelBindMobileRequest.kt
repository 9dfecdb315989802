/*
 * Sets up a ResultBuilder for the bind-mobile request. Its success slot passes the UserBean to the
 * caller's success lambda, and its failure slot passes only the error message to the failed
 * lambda.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean
import com.sx.network.ResultBuilder

internal class LoginViewModelBindMobileRequest(
    private val success: (UserBean) -> Unit,
    private val failed: (String?) -> Unit
) : (ResultBuilder<UserBean>) -> Unit {
    override fun invoke(request: ResultBuilder<UserBean>) {
        request.onSuccess = LoginViewModelBindMobileSuccess(success)
        request.onFailed = LoginViewModelBindMobileFailed(failed)
    }

}
