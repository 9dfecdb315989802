package com.sx.architecture.util

import com.sx.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * A flow that runs the request once, in the collector's context, and emits its reply.
 * startCallback runs before the request, completeCallback after it (also when it fails).
 */
fun <T> launchFlow(
    requestBlock: suspend () -> ApiResponse<T>,
    startCallback: (() -> Unit)? = null,
    completeCallback: (() -> Unit)? = null
): Flow<ApiResponse<T>> = flow { emit(requestBlock()) }
    .onStart { startCallback?.invoke() }
    .onCompletion { completeCallback?.invoke() }

fun <T> (suspend () -> ApiResponse<T>).launchFlow(): Flow<ApiResponse<T>> = launchFlow(this, null, null)
