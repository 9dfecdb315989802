package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.HelpBean
import com.sx.network.entity.ApiResponse

/**
 * The query text is forwarded as given, and an empty string is not rejected here.
 */
suspend fun searchQuestions(questionContent: String): ApiResponse<List<HelpBean.HelpItem>> {
    return MineNetApi.ready.searchQuestions(questionContent)
}
