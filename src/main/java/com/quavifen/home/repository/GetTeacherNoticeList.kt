package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.TeacherNoticeList
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

suspend fun getTeacherNoticeList(
    body: RequestBody
): ApiResponse<TeacherNoticeList> {
    // The role path is read on each call, so a changed setting applies to the next request.
    return HomeNetApi.ready.getTeacherNoticeList(
        body,
        NormalSetting.getTypePath()
    )
}
