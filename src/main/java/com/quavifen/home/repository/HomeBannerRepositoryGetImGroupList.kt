package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.GroupMemberBean
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

/**
 * Sends the type path read at call time along with the body.
 */
internal suspend fun getImGroupList(body: RequestBody): ApiResponse<GroupMemberBean> {
    return HomeNetApi.ready.getImGroupList(body, NormalSetting.getTypePath())
}
