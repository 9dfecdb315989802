package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.FamilyInfo
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**获取家长家庭状况信息接口*/
suspend fun getParentsFamily(body: RequestBody): ApiResponse<FamilyInfo> {
    // The body passes through untouched, and the response is typed as FamilyInfo.
    return MineNetApi.ready.getParentsFamily(body)
}
