/*
 * Holds SDK configuration: a debug flag, an app name, QQ and WeChat app IDs and platform
 * factories. All setters are private, so values are filled in through the nested Builder.
 */
package com.sx.social.social

import android.content.Context
import android.util.SparseArray

import com.sx.social.R
import com.sx.social.social.platform.PlatformFactory

/**
 * 社交的配置类
 */
class SocialOptions {
    //保持上下文
    private lateinit var context: Context
    //是否debug模式
    var debug: Boolean = false
        private set
    //app名称
    var appName: String = ""
        private set
    //qq
    var qqAppID: String = ""
        private set

    //微信
    var wxAppID: String = "WX_APP_ID_PLACEHOLDER"
        private set
    //平台底层工厂
    var factories = SparseArray<PlatformFactory>()
        private set

    /**
     * 配置类
     */
    class Builder(context: Context) {
        /**
         * Each builder owns one options instance, and build returns that same instance, so builder
         * calls made after build still change it.
         */
        private val options = SocialOptions()

        init {
            options.context = context
        }

        /**
         * 是不是测试环境
         */
        fun debug(debug: Boolean): Builder {
            options.debug = debug
            return this
        }

        /**
         * 应用名称，为空时使用 R.string.app_name
         */
        fun appName(name: String): Builder {
            options.appName = name
            return this
        }

        //qq
        fun qq(appID: String): Builder {
            options.qqAppID = appID
            return this
        }

        //微信
        fun wx(appID: String): Builder {
            options.wxAppID = appID
            return this
        }
        //简易添加
        fun addPlatform(factory: PlatformFactory):Builder{
            // Factories are keyed by their platform target; SparseArray.append with an existing
            // key replaces the earlier factory.
            options.factories.append(factory.getPlatformTarget(),factory)
            return this
        }

        fun build(): SocialOptions {
            // An empty name, including the default, falls back to the app_name string resource,
            // read through the stored context.
            if (options.appName.isEmpty()) {
                options.appName = options.context.getString(R.string.app_name)
            }

            return options
        }
    }
}
