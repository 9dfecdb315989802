package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.PolicyInfoBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**获取文件详情接口*/
suspend fun getPolicyInfo(body: RequestBody): ApiResponse<PolicyInfoBean> {
    // The request body is passed as given, with nothing added or checked here.
    return MineNetApi.ready.getPolicyInfo(body)
}
