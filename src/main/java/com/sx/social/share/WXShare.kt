/*
 * Forwards each share call, with the Activity it was built with, to ShareManager.simpleShare; the
 * three methods differ only in the integer code they pass.
 */
package com.sx.social.share

import android.app.Activity

import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.manager.ShareManager

class WXShare(val activity: Activity) : IShare {
    /**
     * 微信好友文本|图片
     */
    override fun simpleShare(obj: ShareObj,listener : OnShareListener?) {
        ShareManager.simpleShare(activity,obj,302,listener)
    }

    //微信朋友圈文本|图片
    override fun simpleShareZone(obj: ShareObj,listener : OnShareListener?) {
        ShareManager.simpleShare(activity,obj,303,listener)
    }

    //微信收藏文本|图片
    fun simpleShareFavorite(obj: ShareObj,listener : OnShareListener){
        ShareManager.simpleShare(activity,obj,304,listener)
    }

}
