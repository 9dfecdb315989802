package com.quavifen.home.repository

import com.sx.network.entity.ApiResponse
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

suspend fun setGroupInfo(
    body: RequestBody
): ApiResponse<Any> {
    // Only the body is forwarded; no role path is added.
    return HomeNetApi.ready.setGroupInfo(
        body
    )
}
