/*
 * Keeps the login flag in a lazily created LiveData, and changeLoginStatus posts each new value,
 * so observers get it on the main thread even when the call comes from a background thread.
 */
package com.sx.user.serviceimpl

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sx.architecture.common.service.IUserService

class UserServiceImpl : IUserService {
    private val mStatusLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override fun init(context: Context?) {
    }

    override fun changeLoginStatus(isLogin: Boolean) {
        mStatusLiveData.postValue(isLogin)
    }

    override fun getStatusLiveData() = mStatusLiveData
}
