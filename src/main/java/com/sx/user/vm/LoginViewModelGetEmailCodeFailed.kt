/*
 * Stateless failure handler for email-code requests that shows the error message as a failure
 * toast.
 */
package com.sx.user.vm

import com.sx.architecture.util.ToastUtils

internal object LoginViewModelGetEmailCodeFailed : (Int?, String?) -> Unit {
    override fun invoke(errCode: Int?, errMsg: String?) {
        ToastUtils.showFailToast(errMsg)
    }

}
