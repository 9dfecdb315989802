/*
 * Shows the code and message as a normal toast, joined with no separator.
 */
package com.sx.user.vm

import com.sx.architecture.util.ToastUtils

object VerifyEmailFailed : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        // For example, code 500 and message "err" give "500err".
        ToastUtils.showNormalToast("$code$message")
    }

}
