package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.TeacherNoticeDetail
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

/**
 * Sends the type path as stored, without getGroupInfo's v2 mapping.
 */
internal suspend fun getTeacherNotice(body: RequestBody): ApiResponse<TeacherNoticeDetail> {
    return HomeNetApi.ready.getTeacherNotice(body, NormalSetting.getTypePath())
}
