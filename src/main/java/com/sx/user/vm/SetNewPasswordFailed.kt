/*
 * Shows the code and message as a failure toast, joined with no separator.
 */
package com.sx.user.vm

import com.sx.architecture.util.ToastUtils

object SetNewPasswordFailed : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        // A null code with message "x" gives "nullx", since Kotlin templates print null as "null".
        ToastUtils.showFailToast("$code$message")
    }

}
