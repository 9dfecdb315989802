/*
 * Builds full file URLs from partial paths, using the base host stored in NormalSetting or
 * BASE_URL_OSS when that setting is null or empty.
 */
package com.sx.architecture.common

import android.text.TextUtils
import com.sx.architecture.common.preference.NormalSetting

object UrlConstants {
    const val BASE_URL_OSS = "http://files.example"

    /**
     * Re-read on every call, so a changed NormalSetting value applies at once.
     */
    private val baseImageUrl: String
        get() = if (NormalSetting.imageBaseUrl.isNullOrEmpty())
            BASE_URL_OSS
        else
            NormalSetting.imageBaseUrl

    ///////////////////////////////////////////////////////////////////////////
    //文件地址 根据全路径自动拼接扩展域名
    ///////////////////////////////////////////////////////////////////////////
    fun joinFileUrl(partUrl: String?): String {
        if (TextUtils.isEmpty(partUrl)) {
            return ""
        }
        // With base B: "a.png" gives "B/a.png", "/a.png" gives "B/a.png", and any value starting
        // with "http", https included, is returned unchanged.
        return if (partUrl!!.startsWith("http")) {
            partUrl
        } else if (!partUrl.startsWith("/")) {
            "$baseImageUrl/$partUrl"
        } else {
            "$baseImageUrl$partUrl"
        }
    }
}
