/*
 * Success callback that passes on only a non-null UserBean; on a null result, success never runs.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.UserBean

internal class LoginViewModelChooseStudentSuccess(private val success: (UserBean) -> Unit) :
    (UserBean?) -> Unit {
    override fun invoke(bean: UserBean?) {
        if (bean != null) {
            success.invoke(bean)
        }
    }

}
