/*
 * Common envelope for server replies and for the outcomes that executeHttp returns; it is
 * Serializable, and its toString leaves out error.
 */
package com.sx.network.entity

import java.io.Serializable

open class ApiResponse<T>(open val data: T? = null,open val code: Int? = null,open val msg: String? = null,open val error: Throwable? = null) : Serializable {

    val isSuccess: Boolean
        get() = code == 200

    override fun toString(): String {
        return "ApiResponse(data=$data, code=$code,  msg=$msg)"
    }

}
