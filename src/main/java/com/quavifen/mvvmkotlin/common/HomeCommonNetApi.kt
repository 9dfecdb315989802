/*
 * Retrofit service whose suspending call fetches the banner list wrapped in an ApiResponse; the
 * companion holds one shared instance built by Net.getApi.
 */
package com.quavifen.mvvmkotlin.common

import com.sx.architecture.common.bean.Banner
import com.sx.architecture.common.net.Net
import com.sx.network.entity.ApiResponse

import retrofit2.http.GET

interface HomeCommonNetApi {

    @GET("banner/json")
    suspend fun getBanner(): ApiResponse<List<Banner>>

    companion object {
        val ready: HomeCommonNetApi = Net.getApi(HomeCommonNetApi::class.java)
    }
}
