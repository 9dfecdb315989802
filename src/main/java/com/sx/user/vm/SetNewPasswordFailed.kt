package com.sx.user.vm

object SetNewPasswordFailed : (Int?, String?) -> Unit {
    /**
     * Both code and message are ignored; no toast or callback runs.
     */
    override fun invoke(code: Int?, message: String?) {

    }

}
