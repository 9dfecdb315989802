/*
 * Implements IPlatform on the Tencent SDK for QQ login and for sharing to friends or Qzone.
 * Factory builds an instance only when the SDK options hold both a QQ app ID and an app name.
 * login and shareSimple each store a new listener wrapper before calling the SDK. The host
 * Activity's onActivityResult later passes the returned Intent to Tencent.handleResultData with
 * that stored wrapper, so it must reach this same instance before recycle clears the wrappers.
 */
package com.sx.social.social.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.sx.core.utils.PackageUtils
import com.sx.social.login.listener.OnLoginListener
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.SocialSDK
import com.sx.social.social.model.QQAccessToken
import com.sx.social.social.uikit.BaseActionActivity
import com.sx.social.social.uikit.QQActionActivity
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import org.json.JSONObject

class QQPlatform private constructor(val target: Int) : IPlatform {

    /**
     * Set only by Factory.create and nulled by recycle; after recycle every SDK call here is
     * skipped by the safe call.
     */
    private var mTencentApi: Tencent? = null

    //登录回调
    private var mLoginUiListener: LoginUiListener? = null

    //分享回调
    private var mShareUiListener: ShareUiListener? = null


    override fun getUIKitClazz(): Class<*> {
        return QQActionActivity::class.java
    }

    /**
     * Share request codes go to the share wrapper and the login code to the login wrapper; any
     * other code is ignored, and a wrapper that was never set is passed as null.
     */
    override fun onActivityResult(activity: BaseActionActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 这说明该次调用是由api.shareToQQ调用的
            // 这说明该次调用是由api.shareToQzone调用的
            10103, 10104 ->
                Tencent.handleResultData(data, mShareUiListener)
            // 登录结果
            11101 ->
                Tencent.handleResultData(data, mLoginUiListener)
        }
    }

    /**
     * True if any one of three QQ-family package names is installed.
     */
    override fun isInstall(context: Context): Boolean {
        return (PackageUtils.hasPackage(context, "com.tencent.mobileqq")
                || PackageUtils.hasPackage(context, "com.tencent.tim")
                || PackageUtils.hasPackage(context, "com.tencent.qqlite"))
    }

    override fun login(act: Activity, target: Int, listener: OnLoginListener?) {
        mLoginUiListener = LoginUiListener(listener)
        mTencentApi?.loginServerSide(act, "all", mLoginUiListener)
    }

    /**
     * The target parameter picks the share kind: 300 goes to friends, 301 to Qzone, and anything
     * else fails through the listener. Failures here report this parameter, while SDK callbacks
     * report the target given at construction.
     */
    override fun shareSimple(act: Activity, obj: ShareObj?, target: Int, listener: OnShareListener?) {
        mShareUiListener = ShareUiListener(listener)
        if (obj == null) {
            listener?.onFailed(target, "分享内容为空")
            return
        }
        when (target) {
            300 -> shareToFriends(act, obj)
            301 -> shareToZone(act, obj)
            else -> listener?.onFailed(target, "错误的分享类型")
        }
    }

    private fun shareToFriends(act: Activity, obj: ShareObj) {

        // Fills an empty title with the configured app name, which changes the caller's ShareObj.
        if (obj.title.isEmpty()) {
            obj.title = SocialSDK.sInstance.opts.appName
        }

        val params = Bundle().also { bd ->
            bd.putInt("req_type", 1)
            bd.putString("title", obj.title)
            bd.putString("summary", obj.summary)
            bd.putString("targetUrl", obj.targetUrl)
            bd.putString("imageUrl", obj.imageUrl)
            bd.putString("appName", SocialSDK.sInstance.opts.appName)
        }

        mTencentApi?.shareToQQ(act, params, mShareUiListener)

    }

    private fun shareToZone(act: Activity, obj: ShareObj) {

        if (obj.title.isEmpty()) {
            obj.title = SocialSDK.sInstance.opts.appName
        }

        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", obj.title)
        params.putString("summary", obj.summary)
        params.putString("targetUrl", obj.targetUrl)
        // Unlike the friends share, the image is sent as a one-element list and no app name is
        // added.
        params.putStringArrayList("imageUrl", arrayListOf(obj.imageUrl))

        mTencentApi?.shareToQzone(act, params, mShareUiListener)

    }

    /**
     * Drops the SDK client and detaches the caller's listeners from both wrappers, so SDK
     * callbacks that arrive later reach no one.
     */
    override fun recycle() {
        mTencentApi = null
        mLoginUiListener?.recycle()
        mLoginUiListener = null
        mShareUiListener?.recycle()
        mShareUiListener = null
    }

    class Factory : PlatformFactory {

        override fun checkLoginTarget(loginTarget: Int): Boolean = (loginTarget == 200)

        override fun checkShareTarget(shareTarget: Int): Boolean = (shareTarget == 300
                || shareTarget == 301)


        /**
         * Returns null unless qqAppID and appName are both non-empty. The file provider authority
         * is the process name plus ".file_provider"; for example, com.example.app gives
         * com.example.app.file_provider.
         */
        override fun create(context: Context, target: Int): IPlatform? {
            val impl = SocialSDK.sInstance.opts
            return if (impl.qqAppID.isNotEmpty() && impl.appName.isNotEmpty()) {
                val platform = QQPlatform(target)
                platform.mTencentApi = Tencent.createInstance(impl.qqAppID, context,
                    "${context.applicationInfo.processName}.file_provider")
                platform
            } else {
                null
            }
        }

        override fun getPlatformTarget(): Int = 100

    }

    /**
     * Inner, so each callback reports the outer platform's target; a null error message is sent as
     * an empty string.
     */
    inner class ShareUiListener(private var shareListener: OnShareListener?) : DefaultUiListener() {

        override fun onComplete(response: Any?) {
            shareListener?.onSuccess(target)
        }

        override fun onError(uiError: UiError?) {
            shareListener?.onFailed(target, uiError?.errorMessage ?: "")
        }

        override fun onCancel() {
            shareListener?.onCancel(target)
        }

        fun recycle() {
            shareListener = null
        }
    }

    inner class LoginUiListener(private var loginListener: OnLoginListener?) : DefaultUiListener() {

        override fun onComplete(response: Any?) {
            // Converts the SDK's JSON response to QQAccessToken through its string form and hands
            // only access_token to the caller.
            val tempJsonObject = response as JSONObject
            val data = Gson().fromJson(tempJsonObject.toString(), QQAccessToken::class.java)
            loginListener?.onComplete(target, data.access_token)
        }

        override fun onError(uiError: UiError?) {
            loginListener?.onError(target, uiError?.errorDetail ?: "")
        }

        override fun onCancel() {
            loginListener?.onCancel(target)
        }

        fun recycle() {
            loginListener = null
        }

    }
}
