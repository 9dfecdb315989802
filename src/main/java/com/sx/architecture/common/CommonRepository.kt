/*
 * Wraps four CommonNetApi calls in executeHttp, which is inherited from RealBaseRepository. Each
 * lambda reads CommonNetApi.ready when executeHttp runs it, not when the repository is created.
 */
package com.sx.architecture.common

import com.sx.architecture.common.bean.ConfigBean
import com.sx.architecture.common.bean.VersionBean
import com.sx.architecture.common.bean.WxArticleBean
import com.sx.architecture.common.net.RealBaseRepository
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body

class CommonRepository : RealBaseRepository() {

    suspend fun fetchWxArticleFromNet(): ApiResponse<MutableList<WxArticleBean>> =
        executeHttp { CommonNetApi.ready.getWxArticle() }

    suspend fun fetchWxArticleError(): ApiResponse<MutableList<WxArticleBean>> =
        executeHttp { CommonNetApi.ready.getWxArticleError() }

    suspend fun getConfig(): ApiResponse<ConfigBean> =
        executeHttp { CommonNetApi.ready.getConfig() }

    /**
     * The RequestBody is forwarded unchanged to the API's getVersion.
     */
    suspend fun getVersion(@Body map: RequestBody): ApiResponse<VersionBean> =
        executeHttp { CommonNetApi.ready.getVersion(map) }


}
