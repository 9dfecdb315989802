package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.GroupManagerBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//获取群组管理列表
suspend fun geGroupManagerList(map: RequestBody): ApiResponse<GroupManagerBean> {
    // Forwards the body as is; exceptions from the suspended call are not caught.
    return MineNetApi.ready.geGroupManagerList(map)
}
