package com.quavifen.home.repository

import com.sx.architecture.common.bean.Banner
import com.sx.network.entity.ApiResponse
import com.quavifen.home.common.HomeNetApi

/**
 * Sends no request body, so call it only from a coroutine or suspend function.
 */
internal suspend fun getBanner(): ApiResponse<List<Banner>> {
    return HomeNetApi.ready.getBanner()
}
