/*
 * Backs the settings screens of the mine section. Each method builds a parameter map or direct
 * arguments and runs a repository call through the inherited request helper. Its onSuccess block
 * either stores the result in a field, pushes it into LiveData for observers, or invokes a
 * caller-supplied callback. State carries across calls: getSettingUserInfo fills userInfo, whose
 * mobile is reused by logoff, verification, phone binding and password setting. Likewise,
 * verifyCode, assigned from outside, is sent by userLogoff, bindPhone and putTeacherSetPwd. So
 * user info should be loaded first; otherwise the mobile goes out as null or an empty string.
 */
package com.sx.mine.fragment.common.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.bean.ConfigInfoBean
import com.sx.architecture.common.const_.VerifyCodeType
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.common.user.repository.UserRepository
import com.sx.architecture.util.LoginManager
import com.sx.mine.fragment.common.MineRepository
import com.sx.mine.fragment.common.bean.AboutUs
import com.sx.mine.fragment.common.bean.PolicyBean
import com.sx.mine.fragment.common.bean.PolicyInfoBean
import com.sx.mine.fragment.common.bean.UserInfo

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MineSettingViewModel : BaseViewModel() {

    /**
     * 是否正在退出
     */
    private var isLogouting = false

    var userSign: Boolean = false

    /**
     * 用户信息
     */
    var userInfo: UserInfo? = null

    /**
     * 跳转的目标
     */
    var startDestinationID = 0

    /**
     * 用户Repository
     */
    private val userRepository: UserRepository by lazy { UserRepository() }

    /**
     * 设置Repository
     */
    private val repository: MineRepository by lazy { MineRepository() }

    // 页面头部
    val title = MutableLiveData<String?>()

    /**
     * Never written in this class; the caller assigns it before userLogoff, bindPhone or
     * putTeacherSetPwd, and it is not set by checkVerifyCode.
     */
    var verifyCode: String? = null

    /**
     * 封面
     */
    var coverImage: String? = null

    /**
     * Set only by getConfigInfo's onSuccess and stays null until that call succeeds.
     */
    var configInfoBean: ConfigInfoBean? = null

    var isToUserInfo: Boolean? = false

    /**
     * 用户信息livedata
     */
    var userInfoLiveData = MutableLiveData<UserInfo?>()

    /**
     * 关于我们livedata
     */
    var aboutUsLivedata = MutableLiveData<AboutUs?>()

    /**
     * 校区列表livedata
     */
    var campusLiveData = MutableLiveData<CampusBean>()

    /**
     * 公约列表livedata
     */
    var policyListLiveData = MutableLiveData<PolicyBean>()

    /**
     * 公约详情livedata
     */
    var policyInfoLiveData = MutableLiveData<PolicyInfoBean>()

    fun logout(success: () -> Unit) {
        // A second logout is ignored while one is pending. The flag is cleared only in onComplete,
        // so repeated taps before the call ends do nothing.
        if (isLogouting) return
        isLogouting = true
        request(
            { repository.logout() }
        ) {
            onSuccess = {
                success()
            }
            // Resetting the flag and calling LoginManager.loginOutSuccess happen in onComplete,
            // not onSuccess, so they are separate from the caller's success callback.
            onComplete = {
                isLogouting = false
                LoginManager.loginOutSuccess()
            }
        }
    }

    /**
     * The result goes only into configInfoBean with no LiveData, so nothing notifies the screen;
     * readers must check the field after the call has finished.
     */
    fun getConfigInfo() {
        // The same username, token and lan entries are read from NormalSetting at call time in
        // four methods and wrapped by repository.getBody.
        val param = HashMap<String, Any?>()
        param["username"] = NormalSetting.getUserName()
        param["token"] = NormalSetting.getLoginToken()
        param["lan"] = NormalSetting.getLan()
        request(
            { repository.getConfigInfo(repository.getBody(param)) }
        ) {
            onSuccess = {
                configInfoBean = it
            }
        }
    }

    /**
     * 获取校区列表
     */
    fun getCampusList() {
        val param = HashMap<String, Any?>()
        param["username"] = NormalSetting.getUserName()
        param["token"] = NormalSetting.getLoginToken()
        param["lan"] = NormalSetting.getLan()
        request(
            { repository.getCampusList(repository.getBody(param)) }
        ) {
            onSuccess = {
                campusLiveData.value = it
            }
        }
    }

    /**
     * 根据校区获取公约列表
     */
    fun getPolicyList(campus: String?) {
        val param = HashMap<String, Any?>()
        param["username"] = NormalSetting.getUserName()
        param["token"] = NormalSetting.getLoginToken()
        param["lan"] = NormalSetting.getLan()
        // A null campus omits the key entirely rather than sending it with a null value.
        campus?.let { param["campus"] = it }
        request(
            { repository.getPolicyList(repository.getBody(param)) }
        ) {
            onSuccess = {
                policyListLiveData.value = it
            }
        }
    }

    /**
     * 根据id获取公约详情
     */
    fun getPolicyInfo(id: Int) {
        val param = HashMap<String, Any?>()
        param["username"] = NormalSetting.getUserName()
        param["token"] = NormalSetting.getLoginToken()
        param["lan"] = NormalSetting.getLan()
        param["id"] = id
        request(
            { repository.getPolicyInfo(repository.getBody(param)) }
        ) {
            onSuccess = {
                policyInfoLiveData.value = it
            }
        }
    }

    /**
     * Updates the userInfo field as well as the LiveData; the field is what later calls read the
     * mobile from.
     */
    fun getSettingUserInfo() {
        request(
            { repository.getSettingUserInfo() }
        ) {
            onSuccess = {
                userInfo = it
                userInfoLiveData.value = userInfo
            }
        }
    }

    fun getAboutUsInfo() {
        request(
            { repository.getAboutUs() }
        ) {
            onSuccess = {
                aboutUsLivedata.value = it
            }
        }
    }

    fun userLogoff(success: () -> Unit) {
        val param = HashMap<String, Any?>()
        // Both values may be null and are then put into the map as null entries, unlike
        // putTeacherSetPwd, which leaves absent values out.
        param["mobile"] = userInfo?.mobile
        param["code"] = verifyCode
        request(
            { repository.userLogoff(repository.getBody(param)) }
        ) {
            onSuccess = {
                success()
            }
        }
    }

    fun getVerifyCode(
        verifyCodeType: VerifyCodeType,
        phone: String?,
        success: () -> Unit,
    ) {
        // The phone falls back to the stored mobile, then to an empty string. For example, with a
        // null phone and no loaded user info, the request carries "".
        request(
            { userRepository.verifyCode(phone ?: userInfo?.mobile ?: "", verifyCodeType.type) }
        ) {
            onSuccess = {
                success()
            }
        }
    }

    fun checkVerifyCode(
        code: String,
        verifyCodeType: VerifyCodeType,
        success: () -> Unit,
    ) {
        // The code is checked only against the stored mobile, never against a phone passed to
        // getVerifyCode.
        request(
            { userRepository.codeVerify(userInfo?.mobile ?: "", code, verifyCodeType.type) }
        ) {
            onSuccess = {
                success()
            }
        }
    }

    fun bindPhone(
        phone: String,
        code: String,
        success: () -> Unit,
        failed: (String) -> Unit,
    ) {
        // The old number is proven with verifyCode and the new number with the code argument, so
        // both verifications must be done before this call.
        val param = HashMap<String, Any?>()
        param["code"] = verifyCode
        param["mobile"] = userInfo?.mobile
        param["newCode"] = code
        param["newMobile"] = phone
        request(
            { userRepository.updatePhone(userRepository.getBody(param)) }
        ) {
            onSuccess = {
                success()
            }
            // This is the only method here that forwards the failure message to its caller.
            onFailed = { _, msg ->
                failed(msg)
            }
        }
    }

    fun putTeacherSetPwd(
        password: String,
        passwordCheck: String,
        success: () -> Unit,
    ) {
        val param = HashMap<String, Any?>()
        // A null mobile or verifyCode leaves its key out instead of sending null.
        userInfo?.mobile?.let { param["mobile"] = it }
        verifyCode?.let { param["code"] = it }
        param["newPassword"] = password
        param["checkedPassword"] = passwordCheck
        request(
            {
                userRepository.putTeacherSetPwd(userRepository.getBody(param))
            }
        ) {
            onSuccess = {
                success()
            }
        }
    }

    fun updatePrivacy(
        campNewsOpen: Boolean,
        informationOpen: Boolean,
        success: () -> Unit,
    ) {
        val param = HashMap<String, Any?>()
        param["campNewsOpen"] = campNewsOpen
        param["informationOpen"] = informationOpen
        // The body is serialized directly with Gson as JSON instead of going through getBody. For
        // example, both flags true become {"campNewsOpen":true,"informationOpen":true}, in
        // whatever order the HashMap yields.
        request(
            {
                userRepository.updatePrivacy(
                    Gson().toJson(param)
                        .toRequestBody("application/json".toMediaTypeOrNull())
                )
            }
        ) {
            onSuccess = {
                success()
            }
        }
    }
}
