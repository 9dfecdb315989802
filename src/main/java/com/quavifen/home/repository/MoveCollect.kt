package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

suspend fun moveCollect(
    body: RequestBody
): ApiResponse<Any> {
    // The role path is taken from the stored setting on each call.
    return HomeNetApi.ready.moveCollect(
        body,
        NormalSetting.getTypePath()
    )
}
