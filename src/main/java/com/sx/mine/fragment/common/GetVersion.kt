package com.sx.mine.fragment.common

import com.sx.architecture.common.CommonNetApi
import com.sx.architecture.common.bean.VersionBean
import com.sx.network.entity.ApiResponse

import okhttp3.RequestBody

/**
 * This call goes through CommonNetApi.ready, unlike the MineNetApi calls elsewhere in this
 * package.
 */
suspend fun getVersion(map: RequestBody): ApiResponse<VersionBean> {
    return CommonNetApi.ready.getVersion(map)
}
