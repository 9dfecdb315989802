package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.UserInfo
import com.sx.network.entity.ApiResponse

/**主页获取个人信息和待付款数量信息,*/
suspend fun getSettingUserInfo(): ApiResponse<UserInfo> {
    // This takes no arguments, so nothing here names which user to fetch.
    return MineNetApi.ready.getSettingUserInfo()
}
