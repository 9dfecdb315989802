package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.FamilyInfo
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**家庭信息*/
suspend fun getFamily(body: RequestBody): ApiResponse<FamilyInfo> {
    // No try/catch, so failures from the API call reach the caller unchanged.
    return MineNetApi.ready.getFamily(body)
}
