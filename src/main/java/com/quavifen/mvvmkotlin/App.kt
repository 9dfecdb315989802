package com.quavifen.mvvmkotlin

import com.hjq.language.MultiLanguages
import com.sx.architecture.base.BaseApp
import com.sx.architecture.common.net.Net
import com.sx.core.router.ARouterManager
import com.sx.network.AppContextAttach
import com.sx.social.social.SocialUtils

/**
 * The app's Application: after BaseApp (GlobalApp, activity tracking) it starts, in the order
 * they are needed, the network module's context, the chosen language, the router, the network and the
 * social SDK (WeChat, QQ).
 */
class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        AppContextAttach.attach(this)
        MultiLanguages.init(this)
        ARouterManager.init(this)
        Net.init()
        SocialUtils.initSocial(this)
    }
}
