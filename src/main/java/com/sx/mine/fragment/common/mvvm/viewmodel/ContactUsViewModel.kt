/*
 * Loads contact, campus, group, family, student and payment-dialog data for the current user and
 * exposes each result through a LiveData field that the UI observes. Each loader builds a
 * string-keyed parameter map, mostly from the username, login token and language stored in
 * NormalSetting. It turns the map into a body with repository.getBody and passes the repository
 * call to the inherited request helper. The onSuccess block of that helper writes the LiveData.
 * Several loaders write the same field, so the latest successful response replaces the earlier
 * one, and an observer cannot tell which call produced it.
 */
package com.sx.mine.fragment.common.mvvm.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.bean.PaymentDialogBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.LogUtils
import com.sx.mine.fragment.common.MineRepository
import com.sx.mine.fragment.common.bean.ContactBean
import com.sx.mine.fragment.common.bean.FamilyInfo
import com.sx.mine.fragment.common.bean.GroupListBean
import com.sx.mine.fragment.common.bean.ParentInfoBean
import com.sx.mine.fragment.common.bean.StudentInfo

class ContactUsViewModel : BaseViewModel() {
    /**
     * Created on first use, so the repository is built only when the first request is issued.
     */
    private val repository by lazy { MineRepository() }
    /**
     * Written by both getContactBean_2 and getContactList.
     */
    val contactBean = MutableLiveData<ContactBean>()
    var campusLiveData = MutableLiveData<CampusBean>()
    val parentInfo = MutableLiveData<ParentInfoBean>()
    val groupList = MutableLiveData<GroupListBean>()
    var pageNo = 0
    /**
     * Holds a tag for the last WeChat binding change: bindWx posts "bind" and unBindWx posts
     * "unbind", so observers compare against these literals.
     */
    val bind = MutableLiveData<String>()
    /**
     * Written by both getFamily and getParentsFamily.
     */
    val family = MutableLiveData<FamilyInfo>()
    /**
     * Shared by five loaders: getTeacherInfo and getCommonTeacherInfo post the response's info,
     * getParentInfo posts its member_info, and getChilds and getParentsChilds post the whole
     * response.
     */
    val studentInfo = MutableLiveData<StudentInfo>()
    var showDialog=MutableLiveData<PaymentDialogBean>()

    fun getContactBean_2() {
        val map = hashMapOf<String, Any>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        request(
            { repository.getContactBean(repository.getBody(map)) },
            block = { onSuccess { contactBean.value = it } })

    }

    fun getContactList(campus: String?) {
        val map = hashMapOf<String, Any>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        // TextUtils.isEmpty is true for both null and "", so the campus key is added only for a
        // non-empty value and the !! below never sees null; without a campus the request carries
        // the same keys as getContactBean_2.
        if (!TextUtils.isEmpty(campus)) {
            map["campus"] = campus!!
        }
        request(
            { repository.getContactList(repository.getBody(map)) },
            block = { onSuccess { contactBean.value = it } })
    }

    fun getCampusList() {
        val map = hashMapOf<String, Any>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        request(
            { repository.getCampusList(repository.getBody(map)) },
            block = { onSuccess { campusLiveData.value = it } })
    }

    fun getTeacherByImGetChilds(imid: String) {
        val map = hashMapOf<String, Any>()
        map["username"] = NormalSetting.getUserName()
        map["im_id"] = imid
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        // Calls getMyParentInfo and posts to parentInfo, which no other loader writes.
        request(
            { repository.getMyParentInfo(repository.getBody(map)) },
            block = { onSuccess { parentInfo.value = it } })
    }

    fun geGroupList(username: String?) {
        // Typed Any? because the username comes from the caller and may be null; unlike the other
        // loaders it ignores the stored username, so whatever the caller passes is sent.
        val map = hashMapOf<String, Any?>()
        map["username"] = username
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        request(
            { repository.geGroupList(repository.getBody(map)) },
            block = { onSuccess { groupList.value = it } })
    }

    fun bindWx(wechatid: String) {
        val map = hashMapOf<String, Any>()
        map["username"] = NormalSetting.getUserName()
        map["bind_id"] = wechatid
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        map["type"] = 1
        request(
            { repository.bindWx(repository.getBody(map)) },
            block = { onSuccess { bind.value = "bind" } })
    }

    fun unBindWx() {
        val map = hashMapOf<String, Any>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        request(
            { repository.unBindWx(repository.getBody(map)) },
            block = { onSuccess { bind.value = "unbind" } })
    }

    fun getTeacherInfo(imid: String) {
        val map = hashMapOf<String, Any>()
        map["username"] = NormalSetting.getUserName()
        map["im_id"] = imid
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        request(
            { repository.getTeacherInfo(repository.getBody(map)) },
            block = {
                onSuccess {
                    LogUtils.e("wwwhhh==>onSuccess")
                    // The safe call yields null for a null response, and !! then throws
                    // NullPointerException, so a response without info never reaches studentInfo.
                    studentInfo.value = it?.info!!
                }
                onFailed { code, msg -> ToastUtils.showFailToast("$code:$msg") }
            }
        )
    }
    /**
     * Same flow and failure toast as getTeacherInfo, but backed by getCommonTeacherInfo.
     */
    fun getCommonTeacherInfo(imid: String) {
        val map = hashMapOf<String, Any>()
        map["username"] = NormalSetting.getUserName()
        map["im_id"] = imid
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        request(
            { repository.getCommonTeacherInfo(repository.getBody(map)) },
            block = {
                onSuccess {
                    LogUtils.e("wwwhhh==>onSuccess")
                    studentInfo.value = it?.info!!
                }
                onFailed { code, msg -> ToastUtils.showFailToast("$code:$msg") }
            }
        )
    }

    fun getParentInfo(imid: String) {
        // Unlike most loaders this map has no lan key, so the request carries only username, im_id
        // and token.
        val map = hashMapOf<String, Any>(
            "username" to NormalSetting.getUserName(),
            "im_id" to imid,
            "token" to NormalSetting.getLoginToken()
        )
        request(
            { repository.getParentInfo(repository.getBody(map)) },
            block = {
                onSuccess {
                    LogUtils.e("wwwhhh==>onSuccess")
                    // Reads member_info rather than info; the same !! rule as getTeacherInfo
                    // applies when it is null.
                    studentInfo.value = it?.member_info!!
                }
                onFailed { code, msg -> ToastUtils.showFailToast("$code:$msg") }
            }
        )
    }

    fun getFamily(imid: String?) {
        // Any? values let a null imid be stored as a null im_id entry rather than being rejected
        // at compile time.
        val map = hashMapOf<String, Any?>(
            "username" to NormalSetting.getUserName(),
            "token" to NormalSetting.getLoginToken(),
            "im_id" to imid
        )
        request(
            { repository.getFamily(repository.getBody(map)) },
            block = {
                onSuccess {
                    family.value = it
                }
            }
        )
    }

    fun getChilds(im_id: String?) {
        val map = hashMapOf<String, Any?>(
            "username" to NormalSetting.getUserName(),
            "token" to NormalSetting.getLoginToken(),
            "im_id" to im_id,
            "lan" to NormalSetting.getLan()
        )
        request(
            { repository.getChilds(repository.getBody(map)) },
            block = {
                onSuccess {
                    // The whole response is posted as is, without unwrapping a nested field.
                    studentInfo.value = it
                }
            }
        )
    }

    fun getParentsFamily(imid: String?) {
        // The request carries only username and token.
        val map = hashMapOf<String, Any>(
            "username" to NormalSetting.getUserName(),
            "token" to NormalSetting.getLoginToken()
        )
        request(
            { repository.getParentsFamily(repository.getBody(map)) },
            block = {
                onSuccess {
                    family.value = it
                }
                onFailed { i, s -> Log.i("wgj++", s + i) }
            }
        )
    }

    fun getParentsChilds(im_id: String?) {
        // Sends username, token and lan only, and replaces studentInfo the same way getChilds
        // does.
        val map = hashMapOf<String, Any>(
            "username" to NormalSetting.getUserName(),
            "token" to NormalSetting.getLoginToken(),
            "lan" to NormalSetting.getLan()
        )
        request(
            { repository.getParentsChilds(repository.getBody(map)) },
            block = {
                onSuccess {
                    studentInfo.value = it
                }
            }
        )
    }

    /**
     * 获取付费弹窗
     */
    fun getDialog() {
        val map = hashMapOf<String, Any>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        request(
            { repository.getPayDialog(repository.getBody(map)) },
            block = {
                onSuccess {
                    // showDialog is written only here and only on success, so a failed request
                    // leaves its previous value in place.
                    showDialog.value = it
                }
            })
    }
}
