package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.ParentInfoBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**获取家长信息接口*/
suspend fun getMyParentInfo(body: RequestBody): ApiResponse<ParentInfoBean> {
    // The body is forwarded unchanged, so the caller builds the whole request payload.
    return MineNetApi.ready.getMyParentInfo(body)
}
