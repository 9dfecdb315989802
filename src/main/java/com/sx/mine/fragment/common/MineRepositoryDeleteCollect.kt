package com.sx.mine.fragment.common

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//取消收藏
suspend fun deleteCollect(map: RequestBody):  ApiResponse<Any> {
    // typePath is read per call, the same way complaints does it.
    val typePath = NormalSetting.typePath
    return MineNetApi.ready.deleteCollect(map, typePath)
}
