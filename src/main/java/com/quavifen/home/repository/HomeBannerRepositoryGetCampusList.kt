package com.quavifen.home.repository

import com.sx.architecture.common.bean.CampusBean
import com.sx.network.entity.ApiResponse
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

/**
 * Passes the caller's body as is and adds no type path.
 */
internal suspend fun getCampusList(body: RequestBody): ApiResponse<CampusBean> {
    return HomeNetApi.ready.getCampusList(body)
}
