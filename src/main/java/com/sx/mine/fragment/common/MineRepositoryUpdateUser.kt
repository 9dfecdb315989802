package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.UserAwardUpdateBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//更新用户信息
suspend fun updateUser(map:RequestBody): ApiResponse<UserAwardUpdateBean> = MineNetApi.ready
    .updateUser(map)
