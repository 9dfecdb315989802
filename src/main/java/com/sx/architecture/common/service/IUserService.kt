/*
 * An ARouter provider for login state, pairing a Boolean setter with a getter for a nullable
 * Boolean LiveData.
 */
package com.sx.architecture.common.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider

interface IUserService : IProvider {
    override fun init(context: Context?) {
    }
    // 改变登录状态
    fun changeLoginStatus(isLogin:Boolean)
    fun getStatusLiveData(): MutableLiveData<Boolean>?
}
