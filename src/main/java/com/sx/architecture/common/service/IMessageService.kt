/*
 * An ARouter provider for unread counts. getAllUnreadCount returns nothing, and the count is
 * exposed only as the nullable LiveData from getCountLiveData.
 */
package com.sx.architecture.common.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider

interface IMessageService : IProvider {
    override fun init(context: Context) {
    }

    fun getAllUnreadCount()
    fun getCountLiveData(): MutableLiveData<Int>?
}
