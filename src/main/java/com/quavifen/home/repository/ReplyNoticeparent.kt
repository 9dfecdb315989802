package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

suspend fun replyNoticeparent(
    body: RequestBody
): ApiResponse<Any> {
    // Also passes the current role path, whatever role is stored.
    return HomeNetApi.ready.replyNoticeparent(
        body,
        NormalSetting.getTypePath()
    )
}
