/*
 * Carries an exception thrown during a call; data, code and msg stay null.
 */
package com.sx.network.entity

data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(error = throwable)
