/*
 * Sets up a ResultBuilder for choosing a student. Only onSuccess is assigned, so onFailed keeps
 * whatever value the builder already holds.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean
import com.sx.network.ResultBuilder

internal class LoginViewModelChooseStudentRequest(private val success: (UserBean) -> Unit) :
    (ResultBuilder<UserBean>) -> Unit {
    override fun invoke(request: ResultBuilder<UserBean>) {
        request.onSuccess = LoginViewModelChooseStudentSuccess(success)

    }

}
