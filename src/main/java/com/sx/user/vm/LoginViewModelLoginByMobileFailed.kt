/*
 * Failure handler that toasts the code and message joined with no separator, so 401 and "bad"
 * become "401bad", and a null part shows as "null".
 */
package com.sx.user.vm

import com.sx.architecture.util.ToastUtils

internal object LoginViewModelLoginByMobileFailed : (Int?, String?) -> Unit {
    override fun invoke(errCode: Int?, s: String?) {
        ToastUtils.showFailToast("${errCode}${s}")
    }

}
