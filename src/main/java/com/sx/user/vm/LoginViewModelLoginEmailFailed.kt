/*
 * Failure handler for email login that toasts the code and message joined with no separator.
 */
package com.sx.user.vm

import com.sx.architecture.util.ToastUtils

internal object LoginViewModelLoginEmailFailed : (Int?, String?) -> Unit {
    override fun invoke(errCode: Int?, s: String?) {
        ToastUtils.showFailToast("${errCode}${s}")
    }

}
