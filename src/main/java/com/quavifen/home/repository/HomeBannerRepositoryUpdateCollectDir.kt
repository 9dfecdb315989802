package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

/**
 * Type path is read on each call, so setting changes apply to the next request.
 */
internal suspend fun HomeBannerRepository.updateCollectDir(
    requestBody: RequestBody
): ApiResponse<Any> = HomeNetApi.ready.updateCollectDir(requestBody, NormalSetting.getTypePath())
