/*
 * Has the same fields as ApiFailedResponse, but is a separate type that when checks can tell
 * apart.
 */
package com.sx.network.entity

data class ApiFailedResponseCode<T>(override val code: Int?, override val msg: String?) :
    ApiResponse<T>(code = code, msg = msg)
