package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse

import okhttp3.RequestBody

/**
 * The request body is forwarded untouched, and no fields are added here.
 */
suspend fun submitFeedback(map: RequestBody): ApiResponse<Any> {
    return MineNetApi.ready.submitFeedback(map)
}
