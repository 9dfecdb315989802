/*
 * Wraps a 200 reply, passing the payload as both response and data.
 */
package com.sx.network.entity

data class ApiSuccessResponse<T>(val response : T, override val code: Int ?, override val msg: String ?) : ApiResponse<T>(data = response, code = code, msg = msg)
