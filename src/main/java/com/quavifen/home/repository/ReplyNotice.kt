package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

suspend fun replyNotice(
    body: RequestBody
): ApiResponse<Any> {
    // Sends the current role path along with the body.
    return HomeNetApi.ready.replyNotice(
        body,
        NormalSetting.getTypePath()
    )
}
