package com.sx.mine.fragment.common

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse

import okhttp3.RequestBody

/**
 * getTypePath is read on each call, so every request sends the current setting.
 */
suspend fun toAddCollectTeacherNotice(map: RequestBody): ApiResponse<Any> {
    return MineNetApi.ready.toAddCollectTeacherNotice(
        map,
        NormalSetting.getTypePath()
    )
}
