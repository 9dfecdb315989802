package com.sx.social.login

import android.app.Activity
import com.sx.social.login.listener.OnLoginListener
import com.sx.social.social.uikit.BaseActionActivity

/**
 * WeChat login: asks WeChat for an OAuth code, which reaches the listener's onComplete.
 */
class WXLogin(private val activity: Activity) : ILogin {

    override fun login(listener: OnLoginListener?) {
        BaseActionActivity.start(activity, BaseActionActivity.ACTION_LOGIN, TARGET, null, listener, null)
    }

    companion object {
        const val TARGET = 202
    }
}
