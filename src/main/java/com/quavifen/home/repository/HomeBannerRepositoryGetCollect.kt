package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.FileListBean
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

/**
 * Reads the type path from NormalSetting on each call and never caches it.
 */
internal suspend fun getCollect(body: RequestBody): ApiResponse<FileListBean> {
    return HomeNetApi.ready.getCollect(body, NormalSetting.getTypePath())
}
