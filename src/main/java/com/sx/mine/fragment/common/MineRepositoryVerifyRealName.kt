package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.UserAwardUpdateBean
import com.sx.network.entity.ApiResponse

//实名认证
suspend fun verifyRealName(
    name: String,
    idCard: String
): ApiResponse<UserAwardUpdateBean> = MineNetApi.ready
    .verifyRealName(name, idCard)
