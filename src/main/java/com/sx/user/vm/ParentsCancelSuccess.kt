/*
 * Calls the caller's no-argument callback and ignores the CodeBean, null or not.
 */
package com.sx.user.vm

import com.sx.architecture.common.bean.CodeBean

class ParentsCancelSuccess(private val success: () -> Unit) : (CodeBean?) -> Unit {
    override fun invoke(bean: CodeBean?) {
        success()
    }

}
