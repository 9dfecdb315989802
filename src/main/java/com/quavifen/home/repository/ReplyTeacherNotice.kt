package com.quavifen.home.repository

import com.sx.network.entity.ApiResponse
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

suspend fun replyTeacherNotice(
    body: RequestBody
): ApiResponse<Any> {
    // No role path is passed; the endpoint receives the body alone.
    return HomeNetApi.ready.replyTeacherNotice(
        body
    )
}
