package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.BasePageBean
import com.sx.architecture.common.bean.HelpBean
import com.sx.network.entity.ApiResponse

/**
 * 文件介绍:获取帮助和反馈界面的接口
 */
suspend fun getQuestions(typeId: String): ApiResponse<BasePageBean<HelpBean.HelpItem>> {
    // The result is a paged list, and typeId is sent on without any check.
    return MineNetApi.ready.getQuestions(typeId)
}
