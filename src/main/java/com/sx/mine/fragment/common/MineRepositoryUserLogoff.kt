package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//注销账号
suspend fun userLogoff(map:RequestBody): ApiResponse<Any> = MineNetApi.ready
    .userLogoff(map)
