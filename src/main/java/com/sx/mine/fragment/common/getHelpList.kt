package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.HelpBean
import com.sx.network.entity.ApiResponse

/**帮助中心列表*/
suspend fun getHelpList(
    id: String, page: Int, size: Int, time: String,
): ApiResponse<HelpBean> {
    // Arguments are passed by position, so this order must match the API method.
    return MineNetApi.ready.getHelpList(id, page, size, time)
}
