/*
 * Registers the success handler and the shared failure object for mobile verification on a
 * ResultBuilder.
 */
package com.sx.user.vm

import com.sx.network.ResultBuilder

class VerifyMobileRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(request: ResultBuilder<Any>) {
        request.setOnSuccess(VerifyMobileSuccess(success))
        request.setOnFailed(VerifyMobileFailed)
    }

}
