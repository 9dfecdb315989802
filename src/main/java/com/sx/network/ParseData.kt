package com.sx.network

import com.sx.network.entity.ApiErrorResponse
import com.sx.network.entity.ApiResponse

/**
 * Hands a reply to the callbacks that [builder] sets: a successful reply's data to onSuccess, a
 * failed reply's code and message (or a broken request's -1 and error text) to onFailed, then
 * onComplete.
 */
fun <T> ApiResponse<T>.parseData(builder: ResultBuilder<T>.() -> Unit) {
    val result = ResultBuilder<T>().apply(builder)
    when {
        isSuccess -> result.onSuccess.invoke(data as T)
        this is ApiErrorResponse -> result.onFailed.invoke(-1, throwable.message ?: throwable.toString())
        else -> result.onFailed.invoke(code, msg ?: "")
    }
    result.onComplete.invoke()
}

@JvmName("parseResponse")
fun <T> parseData(response: ApiResponse<T>, builder: ResultBuilder<T>.() -> Unit) = response.parseData(builder)
