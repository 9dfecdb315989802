package com.sx.architecture.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting

/**
 * Guards the app's pages (ARouter runs it before each activity route): while logged out only the
 * account pages ("/user/...") and the agreement web page open; any other page is refused and the
 * login page opens instead.
 */
@Interceptor(priority = 1)
class LoginInterceptorImpl : IInterceptor {

    override fun init(context: Context) {}

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (NormalSetting.getLogin() || postcard.group == "user" || postcard.path == "/mine/mineWeb") {
            callback.onContinue(postcard)
        } else {
            callback.onInterrupt(IllegalStateException("login required for " + postcard.path))
            ARApi.ready.gotoLogin().navigation()
        }
    }
}
