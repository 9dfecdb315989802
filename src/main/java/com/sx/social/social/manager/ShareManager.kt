package com.sx.social.social.manager

import android.app.Activity
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.uikit.BaseActionActivity

/**
 * Shares to the platform that serves [target] (QQ 300/301, WeChat 302/303/304) through its action
 * activity; a platform that can't be had or isn't installed is reported to the listener.
 */
object ShareManager {

    fun simpleShare(activity: Activity, obj: ShareObj, target: Int, listener: OnShareListener?) {
        BaseActionActivity.start(activity, BaseActionActivity.ACTION_SHARE, target, obj, null, listener)
    }
}
