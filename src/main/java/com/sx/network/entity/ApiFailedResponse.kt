/*
 * Carries a reply whose code was not 200, keeping its code and message but no data.
 */
package com.sx.network.entity

data class ApiFailedResponse<T>(override val code: Int?, override val msg: String?) :
    ApiResponse<T>(msg = msg, code = code)
