package com.sx.mine.fragment.common

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

// 删除收藏夹目录
suspend fun delCollectDirName(map: RequestBody): ApiResponse<Any> {
    // typePath is read at call time and sent alongside the body.
    val typePath = NormalSetting.typePath
    return MineNetApi.ready.delCollectDirName(map, typePath)

}
