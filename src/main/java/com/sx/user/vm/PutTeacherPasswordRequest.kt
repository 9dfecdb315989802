/*
 * Registers the success handler and the shared failure object for a teacher password update on a
 * ResultBuilder.
 */
package com.sx.user.vm

import com.sx.network.ResultBuilder

class PutTeacherPasswordRequest(private val success: () -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(request: ResultBuilder<Any>) {
        request.setOnSuccess(PutTeacherPasswordSuccess(success))
        request.setOnFailed(PutTeacherPasswordFailed)
    }

}
