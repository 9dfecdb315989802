/*
 * Registers the success and failure handlers for a teacher cancel request on a ResultBuilder of
 * CodeBean, each wrapping one of the caller's two callbacks.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.CodeBean
import com.sx.network.ResultBuilder

class TeacherCancelRequest(
    private val success: () -> Unit,
    private val fail: (String) -> Unit
) : (ResultBuilder<CodeBean>) -> Unit {
    override fun invoke(request: ResultBuilder<CodeBean>) {
        request.setOnSuccess(TeacherCancelSuccess(success))
        request.setOnFailed(TeacherCancelFailed(fail))
    }

}
