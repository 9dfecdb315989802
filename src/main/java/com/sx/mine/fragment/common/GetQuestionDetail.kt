package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.HelpBean
import com.sx.network.entity.ApiResponse

/**
 * 文件介绍:获取具体的问题接口
 */

suspend fun getQuestionDetail(id: String): ApiResponse<HelpBean.HelpItem> {
    // The id is passed as is, and an empty id is not rejected here.
    return MineNetApi.ready.getQuestionDetail(id)
}
