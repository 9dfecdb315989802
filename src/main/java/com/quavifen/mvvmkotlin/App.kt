package com.quavifen.mvvmkotlin

import com.hjq.language.MultiLanguages
import com.sx.architecture.base.BaseApp
import com.sx.architecture.common.net.Net
import com.sx.core.router.ARouterManager
import com.sx.network.AppContextAttach

/**
 * The app's Application: after BaseApp (GlobalApp, activity tracking) it starts, in the order
 * they are needed, the network module's context, the chosen language, the router and the network.
 */
class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        AppContextAttach.attach(this)
        MultiLanguages.init(this)
        ARouterManager.init(this)
        Net.init()
    }
}
