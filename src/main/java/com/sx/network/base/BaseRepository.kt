/*
 * Wraps a suspend network call so that each outcome comes back as an ApiResponse. A reply with
 * code 200 becomes an ApiSuccessResponse. Any other reply becomes an ApiFailedResponse after
 * handlingServerError runs. A thrown exception other than cancellation becomes an ApiErrorResponse
 * after handlingExceptions runs. Subclasses supply these hooks, and they run on the caller's
 * coroutine before executeHttp returns.
 */
package com.sx.network.base

import android.util.Log
import com.sx.network.base.BaseRetrofitClient.CLIENT.NET_TAG
import com.sx.network.entity.ApiErrorResponse
import com.sx.network.entity.ApiFailedResponse
import com.sx.network.entity.ApiResponse
import com.sx.network.entity.ApiSuccessResponse
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseRepository {

    companion object {}

    abstract fun handlingSuccess()
    abstract fun handlingServerError(errorCode: Int?, errorMessage: String?)
    abstract fun handlingExceptions(e: Throwable)

    /**
     * runCatching catches every Throwable from block; cancellation is rethrown, and any other
     * exception turns into an ApiErrorResponse after handlingExceptions runs.
     */
    suspend fun <T> executeHttp(block : suspend () -> ApiResponse<T>) : ApiResponse<T> {
        val result = runCatching { block() }
        if (result.isSuccess) {
            return handleHttpOk(data = result.getOrThrow())
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            if (e is CancellationException) throw e
            return handleHttpError(e = e)
        }
        return ApiFailedResponse(-1, "请求错误")
    }

    private fun <T> handleHttpOk(data : ApiResponse<T>) :ApiResponse<T>{
        // Success is judged only by ApiResponse.isSuccess, which means code == 200; a null code,
        // or a code such as 0, takes the failure branch.
        return if (data.isSuccess) {
            Log.e(NET_TAG, data.data.toString())
            getHttpSuccessResponse(data)
        } else {
            Log.e(NET_TAG, "errorCode: ${data.code} errorMsg: ${data.msg}")
            handlingServerError(data.code,data.msg)
            ApiFailedResponse(data.code , data.msg)
        }
    }

    private fun <T> handleHttpError(e : Throwable) :ApiErrorResponse<T>{
        handlingExceptions(e)
        return ApiErrorResponse(e)
    }

    private fun <T> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        // Copies data, code and msg into a new ApiSuccessResponse so callers can branch on the
        // concrete subtype.
        return ApiSuccessResponse(response.data as T,response.code,response.msg)
    }
}
