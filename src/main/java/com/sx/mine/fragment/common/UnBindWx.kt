package com.sx.mine.fragment.common

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse

import okhttp3.RequestBody

/**
 * The type path is read on each call, the same way toAddCollectTeacherNotice does it.
 */
suspend fun unBindWx(body: RequestBody): ApiResponse<Any> {
    return MineNetApi.ready.unBindWx(body, NormalSetting.getTypePath())
}
