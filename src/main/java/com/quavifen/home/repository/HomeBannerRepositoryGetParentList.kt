package com.quavifen.home.repository

import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.TeacherBean
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

/**
 * Sends no type path; the request carries only the body.
 */
internal suspend fun getParentList(body: RequestBody): ApiResponse<TeacherBean> {
    return HomeNetApi.ready.getParentList(body)
}
