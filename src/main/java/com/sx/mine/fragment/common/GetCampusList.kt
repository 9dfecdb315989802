package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.CampusBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

//获取校园列表
suspend fun getCampusList(body: RequestBody): ApiResponse<CampusBean> {
    // Forwards the body as is; the result is one CampusBean, not a page.
    return MineNetApi.ready.getCampusList(body)
}
