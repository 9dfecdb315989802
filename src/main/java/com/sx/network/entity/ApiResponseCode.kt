/*
 * Code-only envelope; unlike ApiResponse, isSuccess here means code 0, and a null code counts as
 * failure.
 */
package com.sx.network.entity

import java.io.Serializable

open class ApiResponseCode<T>(open val code: Int? = null) : Serializable {

    val isSuccess: Boolean get() = code == 0

    override fun toString(): String {
        return "ApiResponse(code=$code)"
    }

}
