package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

suspend fun toDelTeacherNotice(
    body: RequestBody
): ApiResponse<Any> {
    // The role path comes from the stored setting read at call time.
    return HomeNetApi.ready.toDelTeacherNotice(
        body,
        NormalSetting.getTypePath()
    )
}
