package com.quavifen.home.repository

import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.TeacherNoticeList
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

suspend fun getTeacherNoticeTypeList(
    body: RequestBody
): ApiResponse<TeacherNoticeList> {
    // Only the body is sent; no role path is passed here.
    return HomeNetApi.ready.getTeacherNoticeTypeList(
        body
    )
}
