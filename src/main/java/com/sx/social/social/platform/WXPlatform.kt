/*
 * Connects the social layer to WeChat through its open SDK for login and web-page sharing. The
 * nested Factory builds an instance only when an app id is configured, registers it with WeChat,
 * and re-registers whenever WeChat broadcasts a refresh. login and shareSimple store the caller's
 * listener and send a request to WeChat. WeChat's reply comes back through handleIntent into
 * onResponse, which reports the result to whichever listener was stored last. Sharing first loads
 * and shrinks a thumbnail with Glide and Bolts, then sends the message with or without the
 * thumbnail.
 */
package com.sx.social.social.platform

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build

import bolts.Task

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sx.core.utils.DimenUtils
import com.sx.social.login.listener.OnLoginListener
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.SocialSDK
import com.sx.social.social.uikit.WXActionActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

/**
 * Only Factory can construct it; target is the value reported to every listener callback, so one
 * instance answers for a single target.
 */
class WXPlatform private constructor(val target: Int) : IPlatform {

    /**
     * Set by login and read later in onResponse; a second login before WeChat replies replaces it,
     * and the earlier caller gets no result.
     */
    private var mLoginListener: OnLoginListener? = null
    private var mShareListener: OnShareListener? = null

    /**
     * Null until Factory fills it and again after recycle; every use is a safe call, so later
     * requests silently do nothing.
     */
    private var mWXApi: IWXAPI? = null


    class Factory : PlatformFactory {
        override fun create(context: Context, target: Int): IPlatform? {
            // An empty app id makes create return null, so no WeChat platform exists for this
            // configuration.
            val opts = SocialSDK.sInstance.opts
            if (opts.wxAppID.isNotEmpty()) {
                val res = WXPlatform(target)
                res.mWXApi = WXAPIFactory.createWXAPI(context, opts.wxAppID, true)
                res.mWXApi?.registerApp(opts.wxAppID)
                // A new receiver is registered with the given context on every create call, and it
                // re-registers the app id each time WeChat sends ACTION_REFRESH_WXAPP.
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        // 将该app注册到微信
                        res.mWXApi?.registerApp(opts.wxAppID)
                    }
                }
                // the broadcast comes from WeChat's process; Android 14 requires saying so
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(receiver, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP), Context.RECEIVER_EXPORTED)
                } else {
                    context.registerReceiver(receiver, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
                }
                return res
            }
            return null
        }

        override fun checkLoginTarget(loginTarget: Int): Boolean {
            // Login is accepted for target 202 only; share targets 302, 303 and 304 match the
            // branches of shareSimple.
            return loginTarget == 202
        }

        override fun checkShareTarget(shareTarget: Int): Boolean {
            return shareTarget == 304 ||
                    shareTarget == 302 ||
                    shareTarget == 303
        }

        override fun getPlatformTarget(): Int {
            return 101
        }
    }

    override fun handleIntent(intent: Intent?, activity: Activity) {
        // The activity must implement IWXAPIEventHandler, or this cast throws ClassCastException;
        // WeChat's result then reaches onResponse through that handler.
        mWXApi?.handleIntent(intent, activity as IWXAPIEventHandler)
    }

    //注意微信的登录与分享可能会存在 用户取消，授权失败等情况
    override fun onResponse(resp: Any?) {
        // Anything that is not a BaseResp is ignored, and so are response types other than auth
        // and send-message.
        if (resp is BaseResp) {
            when (resp.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> {
                    //拉起微信登录
                    when (resp.errCode) {
                        // Both cancel and denied authorization are reported as a cancel, not as an
                        // error.
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            //用户取消
                            mLoginListener?.onCancel(target)
                        }
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                            //用户拒绝授权
                            mLoginListener?.onCancel(target)
                        }
                        BaseResp.ErrCode.ERR_OK -> {
                            //用户同意
                            var loginResp = resp as SendAuth.Resp
                            mLoginListener?.onComplete(target, loginResp.code)
                        }
                        else -> {
                            // Every other error code is reported with an empty message.
                            mLoginListener?.onError(target, "")
                        }
                    }
                }
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                    //分享结果回调
                    when (resp.errCode) {
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            //用户取消
                            mShareListener?.onCancel(target)
                        }
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                            //用户拒绝授权
                            mShareListener?.onCancel(target)
                        }
                        BaseResp.ErrCode.ERR_OK -> {
                            //分享成功
                            mShareListener?.onSuccess(target)
                        }
                        else -> {
                            mShareListener?.onFailed(target, "分享失败")
                        }
                    }
                }
            }
        }
    }

    private fun sendAuthReq() {
        val req = SendAuth.Req()
        // The scope asks for user-info access; WeChat returns the state value unchanged in its
        // response.
        req.scope = "snsapi_userinfo"
        req.state = "sx_wx_login"
        mWXApi?.sendReq(req)
    }

    /*
        根据是否安装微信来判断
     */
    override fun isInstall(context: Context): Boolean {
        // Returns false when mWXApi is null, for example after recycle.
        return mWXApi?.isWXAppInstalled == true
    }

    override fun login(act: Activity, target: Int, listener: OnLoginListener?) {
        mLoginListener = listener
        sendAuthReq()
    }

    override fun shareSimple(act: Activity, obj: ShareObj?, target: Int, listener: OnShareListener?) {
        // The listener is stored before validation, so a later WeChat reply still reaches it even
        // when this call fails early.
        mShareListener = listener
        if (obj == null) {
            listener?.onFailed(target, "分享内容为空")
            return
        }
        // Each share target maps to one WeChat scene: 302 to a chat session, 303 to the timeline
        // and 304 to favorites.
        when (target) {
            302 -> shareWebPage(act, obj, SendMessageToWX.Req.WXSceneSession)
            303 -> shareWebPage(act, obj, SendMessageToWX.Req.WXSceneTimeline)
            304 -> shareWebPage(act, obj, SendMessageToWX.Req.WXSceneFavorite)
            else -> listener?.onFailed(target, "错误的分享类型")
        }
    }

    // -----------------------------------------------
    //  分享网页
    // -----------------------------------------------

    private fun shareWebPage(
        activity: Activity,
        shareObj: ShareObj,
        targetScene: Int
    ) {
        val webpage = WXWebpageObject().apply {
            webpageUrl = shareObj.targetUrl
        }
        val msg = WXMediaMessage(webpage).apply {
            title = shareObj.title
            description = shareObj.summary
        }
        // The request is sent only after the thumbnail attempt ends, so sending is asynchronous
        // and happens on whichever thread runs the callback.
        getThumbData(activity, shareObj.imageUrl,
            { bytes ->
                //yes
                bytes?.let {
                    // A null byte array leaves thumbData unset, and the share is still sent.
                    msg.thumbData = it
                }
                sendShareReq(msg, targetScene, buildTransaction("webpage"))
            },
            {
                //no
                msg.thumbData = ByteArray(0)
                sendShareReq(msg, targetScene, buildTransaction("webpage"))
            }
        )
    }

    private fun sendShareReq(msg: WXMediaMessage, targetScene: Int, sign: String) {
        val req = SendMessageToWX.Req()
        req.transaction = sign
        req.message = msg
        req.scene = targetScene
        // sendReq reports only whether the request was handed off; a false or null result (no API)
        // fails at once, and the real outcome still arrives later in onResponse.
        if (mWXApi?.sendReq(req) != true) {
            mShareListener?.onFailed(target, "#sendMsgToWx失败，可能是参数错误")
        }
    }


    private fun buildTransaction(type: String?): String {
        // Appends the current time in milliseconds to the type, so "webpage" becomes "webpage"
        // followed by the millisecond digits, or just the digits when type is null.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }


    private fun getThumbData(
        context: Context,
        path: String?,
        success: (ByteArray?) -> Unit,
        failed: (String?) -> Unit
    ) {
        Glide.with(context)
            .asBitmap()
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(DimenUtils.dp2px(8.0f))))
            .load(path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Compression runs off the main thread; continueWith then calls back on the
                    // thread that finished the task.
                    getStaticSizeBitmapByte(resource, THUMB_SIZE)
                        .continueWith {
                            // onSuccess runs its block only when the task completed without error
                            // or cancellation, so each load ends in exactly one of success or
                            // failed.
                            it.onSuccess { bytes ->
                                success.invoke(bytes.result)
                            }
                            if (it.isCancelled || it.isFaulted) {
                                failed.invoke("压缩缩略图失败")
                            }
                        }
                }

                // Nothing holds the bitmap after onResourceReady, so clearing needs no cleanup.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    failed.invoke("无效的缩略图地址")
                }

            })
    }


    private fun getStaticSizeBitmapByte(resource: Bitmap, size: Int): Task<ByteArray> {
        return Task.callInBackground {
            // Produces a square of size pixels, for example 150x150 with THUMB_SIZE, whatever the
            // source's aspect ratio.
            val thumbImage = Bitmap.createScaledBitmap(resource, size, size, true)
            bmpToByteArray(thumbImage, true)
        }
    }

    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on the output size.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycling frees the scaled copy right away; the byte array is copied out before the
        // stream is closed.
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun recycle() {
        // Only drops the API reference; the stored listeners and the registered broadcast receiver
        // are left in place.
        mWXApi = null
    }

    companion object {
        /**
         * The thumbnail edge length in pixels used by getStaticSizeBitmapByte.
         */
        const val THUMB_SIZE = 150
    }

    override fun getUIKitClazz(): Class<*> {
        // The activity that hosts WeChat's callbacks and must pass them to handleIntent.
        return WXActionActivity::class.java
    }


}
