/*
 * Callback for login results; every method receives the integer platform code.
 */
package com.sx.social.login.listener

/**
 * 用户授权回调
 */
interface OnLoginListener {
    fun onComplete(platform: Int,accessToken:String)
    fun onError(platform: Int,error: String)
    fun onCancel(platform: Int)
}
