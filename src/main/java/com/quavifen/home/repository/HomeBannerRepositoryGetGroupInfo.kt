package com.quavifen.home.repository

import com.sx.architecture.common.bean.GroupInfoBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

internal suspend fun getGroupInfo(body: RequestBody): ApiResponse<GroupInfoBean> {
    // Only an exact, case-sensitive "teacher" selects teacher_v2; every other type path gets
    // parents_v2.
    return HomeNetApi.ready.getGroupInfo(
        body,
        if (NormalSetting.getTypePath().equals("teacher")) "teacher_v2" else "parents_v2"
    )
}
