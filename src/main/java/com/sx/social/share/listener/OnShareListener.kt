/*
 * Share outcome callback; every method receives the integer platform code.
 */
package com.sx.social.share.listener

/**
 * 分享回调
 */
interface OnShareListener {
    fun onSuccess(platform:Int)
    fun onFailed(platform:Int,err:String)
    fun onCancel(platform:Int)
    
}
