package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.UserAllInfoBean
import com.sx.network.entity.ApiResponse

/**我的空间信息*/
suspend fun getMineZoneUserInfo(): ApiResponse<UserAllInfoBean> {
    // Exceptions are not caught here, so callers must handle failures themselves.
    return MineNetApi.ready.getMineZoneUserInfo()
}
