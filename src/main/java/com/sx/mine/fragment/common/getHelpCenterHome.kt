package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.HelpBean
import com.sx.network.entity.ApiResponse

/**帮助中心首页*/
suspend fun getHelpCenterHome(): ApiResponse<List<HelpBean>> {
    // Returns a list, while getHelpList returns a single HelpBean for one page.
    return MineNetApi.ready.getHelpCenterHome()
}
