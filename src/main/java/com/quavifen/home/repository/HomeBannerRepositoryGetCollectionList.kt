package com.quavifen.home.repository

import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.CollectionFileListBean
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

/**
 * The second argument is the current type path, read fresh for each request.
 */
internal suspend fun getCollectionList(body: RequestBody): ApiResponse<CollectionFileListBean> {
    return HomeNetApi.ready.getCollectionList(body, NormalSetting.getTypePath())
}
