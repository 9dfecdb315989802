/*
 * Builds one OkHttp client and one Retrofit instance with a 5-second connect timeout, Gson
 * conversion and cookies persisted through SharedPreferences. Subclasses add their own settings to
 * the client builder through handleBuilder. init must run before getService, which derives a
 * Retrofit copy for each base URL from the lateinit retrofit field.
 */
package com.sx.network.base

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.sx.network.AppContextAttach
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofitClient {

    protected lateinit var client: OkHttpClient
    protected lateinit var clientForOther : OkHttpClient
    private lateinit var retrofit: Retrofit
    /**
     * Lazy, so the application context is read only when init first attaches the jar.
     */
    private val cookieJar : PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache() , SharedPrefsCookiePersistor(AppContextAttach.getApplicationContext()))
    }

    companion object CLIENT {
        const val NET_TAG = "SxApi"
        private const val TIME_OUT = 5
    }

    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    abstract fun handleOtherBuilder(okhttpBuilder: OkHttpClient.Builder)

    fun init() {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        handleBuilder(builder)
        // Runs after handleBuilder, so it replaces any cookie jar a subclass set.
        builder.cookieJar(cookieJar)
        client = builder.build()
        retrofit = Retrofit.Builder().client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://www.service-host.example/")
            .build()
    }


    open fun <Service> getService(serviceClass: Class<Service>, baseUrl : String): Service {
        return retrofit.newBuilder().baseUrl(baseUrl).build().create(serviceClass)
    }
}
