package com.quavifen.home.repository

import com.sx.network.entity.ApiResponse
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

/**
 * Unlike updateCollectDir, this sends only the body, with no type path.
 */
internal suspend fun HomeBannerRepository.updateMember(
    requestBody: RequestBody
): ApiResponse<Any> = HomeNetApi.ready.updateMember(requestBody)
