/*
 * Registers the success handler and the shared failure object for setting a new password on a
 * ResultBuilder of CodeBean.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.CodeBean
import com.sx.network.ResultBuilder

class SetNewPasswordRequest(private val success: () -> Unit) :
    (ResultBuilder<CodeBean>) -> Unit {
    override fun invoke(request: ResultBuilder<CodeBean>) {
        request.setOnSuccess(SetNewPasswordSuccess(success))
        request.setOnFailed(SetNewPasswordFailed)
    }

}
