package com.sx.mine.fragment.common

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//投诉
suspend fun complaints(map: RequestBody):  ApiResponse<Any> {
    // typePath is read on each call, so the current setting is always sent.
    val typePath = NormalSetting.typePath
    return MineNetApi.ready.complaints(map, typePath)
}
