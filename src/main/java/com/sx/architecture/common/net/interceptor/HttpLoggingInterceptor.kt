package com.sx.architecture.common.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call at the chosen level: NONE nothing, BASIC the request line and the reply's code,
 * HEADERS also the headers, BODY also the reply's body.
 */
class HttpLoggingInterceptor(private val logger: (String) -> Unit = { Log.d("OkHttp", it) }) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    var level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        logger("--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) request.headers.forEach { logger("${it.first}: ${it.second}") }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        logger("<-- ${response.code} ${response.request.url} (${(System.nanoTime() - start) / 1_000_000}ms)")
        if (level >= Level.HEADERS) response.headers.forEach { logger("${it.first}: ${it.second}") }
        if (level == Level.BODY) logger(response.peekBody(1024 * 1024).string())
        return response
    }
}
