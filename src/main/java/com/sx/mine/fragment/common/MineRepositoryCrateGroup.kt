package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//创建群组
suspend fun crateGroup(map: RequestBody): ApiResponse<Any> {
    // Unlike complaints, this request carries no typePath, only the body.
    return MineNetApi.ready.crateGroup(map)

}
