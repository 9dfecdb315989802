package com.sx.social.social.uikit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sx.social.login.listener.OnLoginListener
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.SocialSDK
import com.sx.social.social.platform.IPlatform

/**
 * Invisible activity that runs one login or share on a platform and hands the platform the
 * results that come back to it; the platform is recycled when the action ends.
 */
open class BaseActionActivity : Activity() {

    private var requested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val p = platform
        val action = intent.getIntExtra(KEY_ACTION, 0)
        if (p == null || action == 0) {
            // opened by the platform's app with its answer (WeChat's WXEntryActivity), or too late
            p?.handleIntent(intent, this)
            finish()
            return
        }
        requested = true
        val target = intent.getIntExtra(KEY_TARGET, 0)
        if (action == ACTION_LOGIN) {
            p.login(this, target, loginListener)
        } else {
            p.shareSimple(this, shareObj, target, shareListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // the answer came to another instance, which ended the action
        if (requested && platform == null) finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        platform?.onActivityResult(this, requestCode, resultCode, data)
        finishAction()
    }

    /** Ends the action: the platform and the listeners are let go and the activity closes. */
    protected fun finishAction() {
        platform?.recycle()
        platform = null
        loginListener = null
        shareListener = null
        shareObj = null
        finish()
    }

    companion object {
        const val ACTION_LOGIN = 1
        const val ACTION_SHARE = 2
        private const val KEY_ACTION = "social_action"
        private const val KEY_TARGET = "social_target"

        /** The platform of the action in progress, shared with the instance that receives the answer. */
        @JvmStatic
        protected var platform: IPlatform? = null
        private var loginListener: OnLoginListener? = null
        private var shareListener: OnShareListener? = null
        private var shareObj: ShareObj? = null

        /**
         * Creates the platform that serves [target] and opens its action activity. When no platform
         * serves it, or the platform's app is not installed, the listener is told at once.
         */
        fun start(
            activity: Activity, action: Int, target: Int, obj: ShareObj?,
            login: OnLoginListener?, share: OnShareListener?
        ) {
            val factories = SocialSDK.sInstance.opts.factories
            var created: IPlatform? = null
            for (i in 0 until factories.size()) {
                val factory = factories.valueAt(i)
                if (if (action == ACTION_LOGIN) factory.checkLoginTarget(target) else factory.checkShareTarget(target)) {
                    created = factory.create(activity, target)
                    break
                }
            }
            val error = when {
                created == null -> "该平台暂不可用"
                !created.isInstall(activity) -> "未安装该应用"
                else -> null
            }
            if (error != null) {
                created?.recycle()
                login?.onError(target, error)
                share?.onFailed(target, error)
                return
            }
            platform?.recycle()
            platform = created
            loginListener = login
            shareListener = share
            shareObj = obj
            activity.startActivity(
                Intent(activity, created!!.getUIKitClazz())
                    .putExtra(KEY_ACTION, action)
                    .putExtra(KEY_TARGET, target)
            )
            activity.overridePendingTransition(0, 0)
        }
    }
}
