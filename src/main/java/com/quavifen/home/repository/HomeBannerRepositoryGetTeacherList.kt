package com.quavifen.home.repository

import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.TeacherBean
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

/**
 * Returns TeacherBean like getParentList; only the body is sent.
 */
internal suspend fun getTeacherList(body: RequestBody): ApiResponse<TeacherBean> {
    return HomeNetApi.ready.getTeacherList(body)
}
