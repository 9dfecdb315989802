/*
 * Configures the app's OkHttp clients through the two builder hooks of BaseRetrofitClient and
 * hands out Retrofit services built on them. handleBuilder adds header, slider-verification and
 * logging interceptors; handleOtherBuilder adds a logger that URL-decodes each line before writing
 * it. getApi creates each service interface once per base URL and caches it.
 */
package com.sx.architecture.common.net

import com.sx.architecture.common.AppConfig
import com.sx.architecture.common.net.interceptor.HeaderInterceptor
import com.sx.architecture.common.net.interceptor.HttpLoggingInterceptor
import com.sx.architecture.common.net.interceptor.HttpLoggingInterceptor2
import com.sx.architecture.common.net.interceptor.SliderVerifyInterceptor
import com.sx.core.utils.LogUtils
import com.sx.network.base.BaseRetrofitClient

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

import okhttp3.OkHttpClient

object Net : BaseRetrofitClient() {
    override fun handleOtherBuilder(okhttpBuilder: OkHttpClient.Builder) {
        okhttpBuilder.addInterceptor(getHttpLoggingInterceptor())
    }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        // OkHttp runs application interceptors in the order they are added, so HeaderInterceptor
        // sees each request before SliderVerifyInterceptor.
        builder.addInterceptor(HeaderInterceptor()).addInterceptor(SliderVerifyInterceptor())

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)
    }

    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor2 {
        val logging =
            HttpLoggingInterceptor2 {
                // 转义不成对的 % 和 +，避免 URL 解码出错
                try {
                    // Escapes a lone % and every + before decoding, e.g. "a%zz+b" becomes
                    // "a%25zz%2Bb" and decodes back to "a%zz+b" instead of failing on %zz or
                    // turning + into a space.
                    var dy = it.replace(
                        "%(?![0-9a-fA-F]{2})".toRegex(),
                        "%25"
                    ).replace("\\+".toRegex(), "%2B")
                    val decode = URLDecoder.decode(dy, "utf-8")
                    LogUtils.e("SxApi", decode)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    LogUtils.e("SxApi", it)
                }
            }
        if (AppConfig.DEBUG) {
            logging.level(HttpLoggingInterceptor2.Level.BODY)
        } else {
            logging.level(HttpLoggingInterceptor2.Level.BASIC)
        }
        return logging
    }

    fun getClientInstance(): OkHttpClient {
        return client
    }

    fun getOtherClientInstance(): OkHttpClient {
        return clientForOther
    }

    private val apiClassCache = ConcurrentHashMap<Class<*>, Any>()

    /**
     * The API's base URL: the system property "api.base" (e.g. "http://127.0.0.1:8090/" for a
     * server on this machine), else the app's server. It must end in "/".
     */
    fun baseUrl(): String = System.getProperty("api.base", "https://www.api-host.example/")

    private var cachedBaseUrl: String? = null

    /**
     * The unlocked read is used only while baseUrl() still equals cachedBaseUrl; otherwise, or on
     * a miss, the synchronized block resets the cache for the new base URL and builds the service.
     * Example: after the "api.base" property changes, the next call for any interface clears every
     * entry and rebuilds.
     */
    fun <T> getApi(api: Class<T>): T = apiClassCache[api].takeIf { baseUrl() == cachedBaseUrl } as? T ?: synchronized(apiClassCache) {
        // a changed base URL makes every cached service stale
        if (baseUrl() != cachedBaseUrl) {
            apiClassCache.clear()
            cachedBaseUrl = baseUrl()
        }
        apiClassCache[api] ?: getService(api, baseUrl()).also {
            apiClassCache[api] = it as Any
        }
    }.also {
        LogUtils.e("-->" + baseUrl())
    } as T
}
