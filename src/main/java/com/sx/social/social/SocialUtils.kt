/*
 * Builds options with debug off and QQ and WeChat factories added, then registers them with the
 * shared SocialSDK.
 */
package com.sx.social.social

import android.app.Application

import com.sx.social.social.platform.QQPlatform
import com.sx.social.social.platform.WXPlatform

object SocialUtils {
    fun initSocial(application: Application){
            // Passing an empty app name makes build fall back to the app_name string resource.
            val options = SocialOptions.Builder(application)
                    .debug(false)
                    .appName("")
                    .wx("WX_APP_ID_PLACEHOLDER")
                    .addPlatform(QQPlatform.Factory())
                    .addPlatform(WXPlatform.Factory())

                    .build()
            SocialSDK.sInstance.init(application, options)
    }
}
