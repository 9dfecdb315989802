package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.FeedBackListBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**意见反馈列表*/
suspend fun getFeedbackList(map: RequestBody, path: String): ApiResponse<FeedBackListBean> {
    // The caller picks the path, unlike getFileList, which reads it from settings.
    return MineNetApi.ready.getFeedbackList(map, path)
}
