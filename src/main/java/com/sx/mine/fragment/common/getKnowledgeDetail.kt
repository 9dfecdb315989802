package com.sx.mine.fragment.common

import com.sx.architecture.common.bean.KnowledgeBean
import com.sx.network.entity.ApiResponse

/**知识详情*/
suspend fun getKnowledgeDetail(id: String): ApiResponse<KnowledgeBean> {
    // The id is passed as given; empty or blank values are not checked here.
    return MineNetApi.ready.getKnowledgeDetail(id)
}
