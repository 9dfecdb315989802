package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.UserSimpleInfoListBean
import com.sx.network.entity.ApiResponse

/**
 * The page and size values are forwarded as given, with no range check at this layer.
 */
suspend fun getUserFans(uid: String, page: Int, size: Int): ApiResponse<UserSimpleInfoListBean> {
    return MineNetApi.ready.getUserFans(uid, page, size)
}
