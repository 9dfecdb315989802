/*
 * Implements IShare by forwarding each call, with the Activity it was built with, to
 * ShareManager.simpleShare.
 */
package com.sx.social.share

import android.app.Activity

import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.manager.ShareManager

/**
 * 提供有限的几种实现
 */
class QQShare(val activity: Activity) : IShare {

    override fun simpleShare(obj: ShareObj,listener : OnShareListener?) {
        ShareManager.simpleShare(activity,obj,300,listener)
    }
    /**
     * Only the integer code argument differs from simpleShare.
     */
    override fun simpleShareZone(obj: ShareObj,listener : OnShareListener?) {
        ShareManager.simpleShare(activity,obj,301,listener)
    }

}
