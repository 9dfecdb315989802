package com.sx.mine.fragment.common

import com.sx.network.entity.ApiResponse

//删除动态
suspend fun deletedynamic(id: String): ApiResponse<Any> = MineNetApi.ready.deletedynamic(id)
