package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.GroupListBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//获取群组列表
suspend fun geGroupList(map: RequestBody): ApiResponse<GroupListBean> {
    // Forwards the body to MineNetApi.ready as is; no fields are added.
    return MineNetApi.ready.geGroupList(map)
}
