package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.GroupListBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**群组列表*/
suspend fun getGroupList(map: RequestBody): ApiResponse<GroupListBean> {
    // Suspends until the API call returns; cancelling the caller cancels the wait.
    return MineNetApi.ready.getGroupList(map)
}
