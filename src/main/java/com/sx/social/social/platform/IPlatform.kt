/*
 * Defines what each social platform provides: an install check, the helper Activity class that
 * hosts its flows, and login and share entry points. The result, intent and response callbacks
 * that arrive through that Activity have empty default bodies, so a platform overrides only those
 * it needs. Extending Recyclable lets callers release a platform once it is done.
 */
package com.sx.social.social.platform

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.sx.social.login.listener.OnLoginListener
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.listener.Recyclable
import com.sx.social.social.uikit.BaseActionActivity

interface IPlatform : Recyclable {

    /**
     * 是否安装该平台
     */
    fun isInstall(context: Context): Boolean

    /**
     * 获取该平台的启动中间Activity
     */
    fun getUIKitClazz(): Class<*>

    /**
     * uikit 回调
     */
    fun onResponse(resp: Any?) {
    }

    /**
     * 登录
     */
    fun login(act: Activity, target: Int, listener: OnLoginListener?)

    /**
     * 分享
     */
    fun shareSimple(act: Activity, obj: ShareObj?, target: Int, listener: OnShareListener?)

    /**
     * Activity 结果回调
     */
    fun onActivityResult(activity: BaseActionActivity, requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * 处理接收到的 Intent
     */
    fun handleIntent(intent: Intent?, activity: Activity) {}

}
