/*
 * Persists login results to NormalSetting and announces the login state through one shared
 * LiveData. Both loginSuccess overloads write settings first, then call setLoginData(true), then
 * navigate to the main fragment. So observers see the stored values by the time they are notified.
 * loginOutSuccess clears a subset of the fields and emits false.
 */
package com.sx.architecture.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.common.service.IMineService
import com.sx.core.app.GlobalApp

// 登录管理类
object LoginManager {

    /**
     * Resolved once, on first use, so the route must be registered by then.
     */
    val mineService by lazy { ARApi.ready.getMineService().navigation().target() as IMineService }


    // 这里用懒加载（by lazy）保证此实例具有唯一性
    val loginLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun setLoginData(status: Boolean) {
        // LiveData.setValue must be called on the main thread, so every caller of setLoginData,
        // including both loginSuccess overloads and loginOutSuccess, must run there.
        loginLiveData.value = status
        // a new session: its first 401 reply logs out again
        if (status) GlobalApp.sUnauthorized = false
    }

    /**
     * 登录成功
     */
    fun loginSuccess(im_id: String?, im_user_sign: String?, context: Context) {

        // This overload does not store a token, user id or name; whatever earlier values exist are
        // left as they are.
        NormalSetting.setLogin(true)
        NormalSetting.setIMId(im_id)
        NormalSetting.setIMUserId(im_user_sign)

        setLoginData(true)
        ARApi.ready.getMainFragment().navigation()
    }

    /**
     * 登录成功
     */
    fun loginSuccess(
        token: String?,
        username: String?,
        userId: String,
        headimg: String?,
        last_name: String,
        first_name: String,
        stu_no: String,
        verifyState: Boolean?,
        registerTime: String?,
        im_id: String?,
        im_user_sign: String?,
        nickName: String?,
        context: Context
    ) {

        NormalSetting.setLogin(true)
        NormalSetting.setLoginToken(token)
        NormalSetting.setIMId(im_id)
        NormalSetting.setIMUserId(im_user_sign)
        NormalSetting.setUserName(username)
        NormalSetting.setNickName(nickName)
        NormalSetting.setUserAvatar(headimg)
        // 登录类型 "1" 时账号为手机号，否则为邮箱
        if (NormalSetting.getLoginType() == "1") {
            NormalSetting.setUserPhone(username)
        } else {
            NormalSetting.setEmail(username)
        }
        // A null verification state is stored as false.
        NormalSetting.setUserVerifyState(verifyState ?: false)
        NormalSetting.setUserRegisterTime(registerTime)

        setLoginData(true)
        ARApi.ready.getMainFragment().navigation()
    }

    /**
     * 登录失败
     */
    fun loginFailed(code: Int=-10000, message: String) {
    }

    fun loginOutSuccess() {

        // Only these fields are reset. Phone, email, nickname, IM ids and register time keep their
        // stored values.
        NormalSetting.setUserId("")
        NormalSetting.setUserName("")
        NormalSetting.setUserAvatar("")
        NormalSetting.setLoginToken("")
        NormalSetting.setUserVerifyState(false)
        NormalSetting.setLogin(false)
        setLoginData(false)

    }

}
