/*
 * Single shared holder for SocialOptions; opts throws a SocialError until init has stored options.
 */
package com.sx.social.social

import android.app.Application

import com.sx.social.social.exception.SocialError

import kotlin.LazyThreadSafetyMode

/**
 * 统一初始化sdk
 */
class SocialSDK {


    companion object {
        val sInstance: SocialSDK by lazy(mode = LazyThreadSafetyMode.NONE) { SocialSDK() }
    }

    private var _opts: SocialOptions? = null

    fun init(application: Application, options: SocialOptions) {
        // The application argument is not stored; calling init again replaces the earlier options.
        _opts = options
    }

    val opts: SocialOptions
        get() = _opts ?: throw SocialError.make(115)

}
