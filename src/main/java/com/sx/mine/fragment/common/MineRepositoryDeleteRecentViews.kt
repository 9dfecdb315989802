package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse

//删除浏览足迹
suspend fun deleteRecentViews(ids: String): ApiResponse<Any> = MineNetApi.ready.deleteRecentViews(ids)
