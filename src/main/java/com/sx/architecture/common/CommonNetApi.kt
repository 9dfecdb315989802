/*
 * A shared Retrofit service that any module can call. Each suspend method maps one HTTP call and
 * returns its parsed ApiResponse. The companion getter asks Net for a service instance every time
 * it is read.
 */
package com.sx.architecture.common

import com.sx.architecture.common.bean.ConfigBean
import com.sx.architecture.common.bean.PaymentDialogBean
import com.sx.architecture.common.bean.VersionBean
import com.sx.architecture.common.bean.WxArticleBean
import com.sx.architecture.common.net.Net
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

//公共Api，每个模块调用这个接口即可
interface CommonNetApi {
    /**
     * These paths have no leading slash, so Retrofit resolves them relative to its base URL and
     * keeps any path segments the base URL already has.
     */
    @GET("config")
    suspend fun getConfig(): ApiResponse<ConfigBean>

    //合集
    @GET("wxarticle/chapters/json")
    suspend fun getWxArticle(): ApiResponse<MutableList<WxArticleBean>>

    @GET("abc/chapters/json")
    suspend fun getWxArticleError(): ApiResponse<MutableList<WxArticleBean>>

    //app更新信息
    @POST("api/common_v2/get_android_version")
    suspend fun getVersion(@Body map: RequestBody): ApiResponse<VersionBean>

    //付款 dialog
    @POST("api/parents_v2/get_pay_button_info")
    suspend fun getPayDialog(@Body map: RequestBody): ApiResponse<PaymentDialogBean>

    //api/parents_v2/forbidden_alert   提醒是否再也不提醒我
    @POST("api/parents_v2/forbidden_alert")
    suspend fun hintPayDialog(@Body map: RequestBody): ApiResponse<Any>


    companion object {
        // looked up on each use, so that the api.base setting applies as it is now
        val ready get() = Net.getApi(CommonNetApi::class.java)
    }

}
