/*
 * Failure handler for Wx login that toasts only the message and ignores the code.
 */
package com.sx.user.vm

import com.sx.architecture.util.ToastUtils

internal object LoginViewModelLoginByWxFailed : (Int?, String?) -> Unit {
    override fun invoke(errCode: Int?, s: String?) {
        ToastUtils.showFailToast(s)
    }

}
