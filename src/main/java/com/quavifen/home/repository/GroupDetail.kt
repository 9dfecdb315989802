package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.GroupListBean
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

suspend fun groupDetail(
    body: RequestBody
): ApiResponse<GroupListBean> {
    // Exact, case-sensitive match: only "teacher" selects teacher_v2, and any other stored value
    // gets parents_v2.
    val type =
        if (NormalSetting.getTypePath().equals("teacher")) "teacher_v2" else "parents_v2"
    return HomeNetApi.ready.groupDetail(
        body,
        type
    )
}
