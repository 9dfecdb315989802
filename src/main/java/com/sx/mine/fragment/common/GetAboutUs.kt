package com.sx.mine.fragment.common

import com.sx.mine.fragment.common.bean.AboutUs
import com.sx.network.entity.ApiResponse

//获取关于我们
suspend fun getAboutUs(): ApiResponse<AboutUs> {
    // Takes no request body; each call goes straight to MineNetApi.ready.
    return MineNetApi.ready.getAboutUs()
}
