/*
 * Registers the success handler and the shared failure object for email verification on a
 * ResultBuilder.
 */
package com.sx.user.vm

import com.sx.network.ResultBuilder

class VerifyEmailRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(request: ResultBuilder<Any>) {
        request.setOnSuccess(VerifyEmailSuccess(success))
        request.setOnFailed(VerifyEmailFailed)
    }

}
