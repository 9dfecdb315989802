/*
 * Builds a feedback-list request from stored user settings and a type, sends it through
 * MineRepository, and publishes the returned bean to observers of feedBackListBeanList.
 */
package com.sx.mine.fragment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.fragment.common.MineRepository
import com.sx.mine.fragment.common.bean.FeedBackListBean

class MyFeedbackViewModel : BaseViewModel() {
    private val repository by lazy { MineRepository() }

    var feedBackListBeanList = MutableLiveData<FeedBackListBean>()

    fun getFeedbackList(type: String) {
        val body = HashMap<String, Any>()
        body["username"] = NormalSetting.getUserName()
        body["token"] = NormalSetting.getLoginToken()
        body["lan"] = NormalSetting.getLan()
        body["type"] = type
        // Only the success callback updates the LiveData, so other outcomes leave its last value
        // in place.
        request({ repository.getFeedbackList(repository.getBody(body)) }) {
            setOnSuccess {
                // Assigning value requires the main thread, so this callback must be delivered
                // there.
                feedBackListBeanList.value = it
            }
        }
    }
}
