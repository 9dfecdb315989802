package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.ConfigInfoBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//获取公共配置信息
suspend fun getConfigInfo(body: RequestBody): ApiResponse<ConfigInfoBean> {
    // No try/catch here, so failures of the suspended call reach the caller.
    return MineNetApi.ready.getConfigInfo(body)
}
