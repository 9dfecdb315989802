/*
 * Gives repositories Gson-built JSON request bodies and the error hooks BaseRepository calls. A
 * server error with the UNAUTHORIZED code starts a logout on the main thread; exceptions are only
 * logged, and success does nothing.
 */
package com.sx.architecture.common.net

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sx.architecture.util.LoginManager
import com.sx.core.app.GlobalApp
import com.sx.core.concurrent.FExecutor
import com.sx.core.utils.LogUtils
import com.sx.network.base.BaseRepository
import com.sx.network.entity.ErrorCode

import java.net.SocketTimeoutException
import java.util.HashMap
import java.util.concurrent.CancellationException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.HttpException

open class RealBaseRepository : BaseRepository() {
    /**
     * Logs the JSON before building the body, so the map is serialized twice per call.
     */
    fun getBody(map: HashMap<String, Any>): RequestBody {
        LogUtils.e("wwwhhh==>" + Gson().toJson(map))
        return RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
    }

    fun getBody(list: List<Any>): RequestBody {
        return RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(list)
        )
    }

    /**
     * Kotlin picks the most specific overload: a HashMap goes to the map version, a List to the
     * list version, anything else here; all three send Gson's JSON of the argument.
     */
    fun getBody(any: Any): RequestBody {
        return RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(any)
        )
    }

    override fun handlingExceptions(e: Throwable) {
        realHandlingExceptions(e)
    }

    override fun handlingServerError(errorCode: Int?, errorMessage: String?) {
        if (errorCode != null) {
            if (errorCode == ErrorCode.UNAUTHORIZED.code) run {
                synchronized(GlobalApp.get()) {
                    // Checking and setting the flag under one lock means only the first of several
                    // concurrent unauthorized responses logs out, until sUnauthorized is set back
                    // to false.
                    if (!GlobalApp.sUnauthorized) {
                        GlobalApp.sUnauthorized = true
                        // requests end on a background thread; the logout updates LiveData on the
                        // main one
                        FExecutor.runOnUiThread { LoginManager.loginOutSuccess() }
                    }
                }
            }
        }
    }

    override fun handlingSuccess() {

    }

    private fun realHandlingExceptions(e: Throwable) {
        // Only HttpException gets a tagged log of its status code and message; every other type
        // just prints its stack trace, and none is rethrown.
        if (e is HttpException) {
            Log.e("SxApi", "HttpCode:" + e.code() + "\n ErrorMessage:" + e.message())
        } else if (e is CancellationException) {
            e.printStackTrace()
        } else if (e is SocketTimeoutException) {
            e.printStackTrace()
        } else if (e is JsonParseException) {
            e.printStackTrace()
        } else {
            e.printStackTrace()
        }
    }
}
