package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.UserAllInfoBean
import com.sx.network.entity.ApiResponse

/**获取他人中心信息*/
suspend fun getOtherZoneUserInfo(uid: String): ApiResponse<UserAllInfoBean> {
    // The user is identified by uid alone; this call takes no request body.
    return MineNetApi.ready.getOtherZoneUserInfo(uid)
}
