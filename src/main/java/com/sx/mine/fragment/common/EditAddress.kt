package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//编辑收货地址
suspend fun editAddress(map: RequestBody): ApiResponse<Any> {
    // No try/catch here, so any network exception reaches the caller unchanged.
    return MineNetApi.ready.editAddress(map)
}
