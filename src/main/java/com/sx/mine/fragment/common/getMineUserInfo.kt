package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.UserAllInfoBean
import com.sx.network.entity.ApiResponse

/**用户信息*/
suspend fun getMineUserInfo(): ApiResponse<UserAllInfoBean> {
    // Same return type as getMineZoneUserInfo, but a separate API call.
    return MineNetApi.ready.getMineUserInfo()
}
