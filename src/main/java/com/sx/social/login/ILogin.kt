/*
 * Defines one entry point to start a login, reporting through a nullable listener.
 */
package com.sx.social.login

import com.sx.social.login.listener.OnLoginListener

interface ILogin {

    //第三方登录
    fun login(listener: OnLoginListener?)
}
