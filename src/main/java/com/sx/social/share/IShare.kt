/*
 * Contract for sharing a ShareObj either to a contact or to a zone or feed target, with an
 * optional listener.
 */
package com.sx.social.share

import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj

interface IShare {
    /**
     * 好友文本|图片
     */
    fun simpleShare(obj: ShareObj,listener : OnShareListener?)
    //空间|朋友圈文本|图片
    fun simpleShareZone(obj: ShareObj,listener : OnShareListener?)

}
