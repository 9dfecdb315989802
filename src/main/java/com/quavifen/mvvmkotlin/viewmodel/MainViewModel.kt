package com.quavifen.mvvmkotlin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.quavifen.home.bean.ReadBean
import com.quavifen.mvvmkotlin.repository.HomeBannerRepository
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.bean.PaymentDialogBean
import com.sx.architecture.common.bean.VersionBean
import com.sx.architecture.common.preference.NormalSetting

/**
 * The main screen's requests. Every body carries the stored session (username, token, language)
 * like the other view models, plus the call's own field.
 */
class MainViewModel : BaseViewModel() {

    private val repository by lazy { HomeBannerRepository() }

    val versionInfo = MutableLiveData<VersionBean>()
    val read = MutableLiveData<ReadBean>()
    val showDialog = MutableLiveData<PaymentDialogBean>()

    private fun body(vararg extra: Pair<String, Any?>) = repository.getBody(
        hashMapOf<String, Any?>(
            "username" to NormalSetting.getUserName(),
            "token" to NormalSetting.getLoginToken(),
            "lan" to NormalSetting.getLan(),
            *extra
        )
    )

    /** Uploads the push token so that the school can reach this device. */
    fun setPushId(token: String?) {
        request({ repository.setPushId(body("push_id" to token)) }, false) { }
    }

    fun getVersion() {
        request({ repository.getVersion(body()) }, false) { onSuccess = { versionInfo.value = it } }
    }

    /** Keeps the teacher's campus list, which the member picker offers as a filter. */
    fun selectSchool() {
        request({ repository.getCampusList(body()) }, false) {
            onSuccess = { NormalSetting.setCampusList(Gson().toJson(it)) }
        }
    }

    fun getRead_2() {
        request({ repository.getRead(body()) }, false) { onSuccess = { read.value = it } }
    }

    fun getDialog() {
        request({ repository.getPayDialog(body()) }, false) { onSuccess = { showDialog.value = it } }
    }

    /** "Don't remind me": the server stops sending the pay prompt to this parent. */
    fun hintDialog() {
        request({ repository.hintPayDialog(body()) }, false) { }
    }
}
