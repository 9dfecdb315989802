package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.Article
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

/**
 * Takes the type path from NormalSetting at call time and sends it with the body.
 */
internal suspend fun getSystemNoticeCount(body: RequestBody): ApiResponse<Article> {
    return HomeNetApi.ready.getSystemNoticeCount(body, NormalSetting.getTypePath())
}
