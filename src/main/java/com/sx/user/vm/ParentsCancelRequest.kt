/*
 * Registers the success and failure handlers for a parents cancel request on a ResultBuilder of
 * CodeBean, each wrapping one of the caller's callbacks.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.CodeBean
import com.sx.network.ResultBuilder

class ParentsCancelRequest(private val success: () -> Unit, private val fail: (String) -> Unit) :
    (ResultBuilder<CodeBean>) -> Unit {
    override fun invoke(request: ResultBuilder<CodeBean>) {
        request.setOnSuccess(ParentsCancelSuccess(success))
        request.setOnFailed(ParentsCancelFailed(fail))
    }

}
