/*
 * Runs the login, verification-code, password and account-cancellation requests for the user
 * screens. Each method puts its inputs into a string-keyed map, turns it into a body with
 * userRepository.getBody, hands the repository call to request, and reports back through the
 * handlers set in setOnSuccess and setOnFail. The lateinit fields carry values between calls:
 * callers set loginPhone, token, loginType and code, and loginEmail, loginByMobile and
 * checkVerifyCode store the accepted code in verifyCode. verifyEmailCode and verifyMobileCode
 * later read verifyCode, so one of those calls must succeed first. Some login paths also save the
 * response list to NormalSetting under "childList".
 */
package com.sx.user.vm

import android.content.Context
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.bean.ConfigInfoBean
import com.sx.architecture.common.bean.UserBean
import com.sx.architecture.common.const_.VerifyCodeType
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.common.user.repository.UserRepository
import com.sx.architecture.util.LoginManager
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.MD5Utils
import com.sx.user.api.LoginType
import com.sx.user.ui.config.PageTypeEnum

class LoginViewModel : BaseViewModel() {

    /**
     * Each lateinit field must be assigned before a method reads it, or Kotlin throws
     * UninitializedPropertyAccessException. loginType and token are read only by bindMobile.
     * loginPhone is read by the code-sending calls, by checkVerifyCode, by bindMobile and by
     * setNewPassword.
     */
    lateinit var loginType: LoginType
    lateinit var token: String
    lateinit var loginPhone: String
    /**
     * verifyEmailCode and verifyMobileCode read code and send it as the email or mobile value, not
     * as the verification code.
     */
    lateinit var code: String

    //验证码
    lateinit var verifyCode: String

    var from: PageTypeEnum = PageTypeEnum.LOGIN
    var activityType: PageTypeEnum = PageTypeEnum.LOGIN

    /**
     * 是否同意隐私协议
     */
    var isAgreePolicy: Boolean = true

    /**
     * The repository is built on the first request and then shared by every later call.
     */
    private val userRepository by lazy {
        UserRepository()
    }

    /**
     * loginPhone is sent under "email", so in this flow it holds an email address. The success
     * callback gets no response data.
     */
    fun getEmailCode(verifyCodeType: String, success: () -> Unit) {
        val map: HashMap<String, Any?> = hashMapOf()
        map["email"] = loginPhone
        map["type"] = verifyCodeType
        request({ userRepository.getEmailCode(userRepository.getBody(map)) }) {
            setOnFailed(LoginViewModelGetEmailCodeFailed)
            setOnSuccess {
                success()
            }
        }
    }

    fun getMobileCode(verifyCodeType: String, success: () -> Unit) {
        val map: HashMap<String, Any?> = hashMapOf()
        map["mobile"] = loginPhone
        map["type"] = verifyCodeType
        request({ userRepository.getMobileCode(userRepository.getBody(map)) }) {
            setOnFailed(LoginViewModelGetMobileCodeFailed)
            setOnSuccess {
                success()
            }
        }
    }

    /**
     * The token is sent as bind_id. When the stored login type is "1", the response list is saved
     * as "childList" before success runs.
     */
    fun loginByWx(accessToken: String, success: (UserBean) -> Unit) {
        val map: HashMap<String, Any?> = hashMapOf()
        map["bind_id"] = accessToken
        request({ userRepository.wxLogin(userRepository.getBody(map)) }) {
            setOnFailed(LoginViewModelLoginByWxFailed)
            setOnSuccess {
                if (NormalSetting.getLoginType() == "1") NormalSetting.setDataList("childList", it?.list)
                success(it)
            }
        }
    }

    /**
     * verifyCode is set only after the server accepts the code, so verifyEmailCode can reuse it
     * later.
     */
    fun loginEmail(email: String, code: String, success: (UserBean) -> Unit) {
        val map: HashMap<String, Any?> = hashMapOf()
        map["email"] = email
        map["code"] = code
        request(
            { userRepository.loginEmailCode(userRepository.getBody(map)) }
        ) {
            setOnSuccess {
                verifyCode = code
                success(it)
            }
        }
    }

    /**
     * The parameter named email is sent under "mobile". As in loginByWx, childList is saved only
     * when the stored login type is "1", and verifyCode is set on success.
     */
    fun loginByMobile(email: String, code: String, success: (UserBean) -> Unit) {
        val map: HashMap<String, Any?> = hashMapOf()
        map["mobile"] = email
        map["code"] = code
        request(
            { userRepository.loginByMobile(userRepository.getBody(map)) }
        ) {
            setOnFailed(LoginViewModelLoginByMobileFailed)
            setOnSuccess {
                if (NormalSetting.getLoginType() == "1") NormalSetting.setDataList("childList", it.list)
                verifyCode = code
                success(it)
            }
        }
    }

    /**
     * Passes loginPhone and the enum's type value straight to the repository, without building a
     * map.
     */
    fun getVerifyCode(verifyCodeType: VerifyCodeType, success: () -> Unit) {
        request({
            userRepository.verifyCode(
                loginPhone,
                verifyCodeType.type,
            )
        }) {
            setOnSuccess {
                success()
            }
        }
    }

    /**
     * Sends the stored username and login token, so this needs an earlier login that saved them.
     */
    fun chooseStudent(userid: String, success: (UserBean) -> Unit) {
        val map: HashMap<String, Any?> = hashMapOf()
        map["student_id"] = userid
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        request({ userRepository.chooseStudent(userRepository.getBody(map)) }) {
            setOnSuccess {
                success(it)
            }
        }
    }

    /**
     * On success the checked code is kept in verifyCode for later requests. On failure the
     * server's description goes to failed.
     */
    fun checkVerifyCode(
        verifyCodeType: VerifyCodeType,
        code: String,
        success: () -> Unit,
        failed: (String) -> Unit
    ) {
        request({
            userRepository.codeVerify(
                loginPhone,
                code,
                verifyCodeType.type,
            )
        }) {
            setOnSuccess {
                verifyCode = code
                success()
            }
            setOnFail { _, desc ->
                failed(desc)
            }
        }
    }

    /**
     * Saves childList whether or not the login type is "1", unlike loginByWx and loginByMobile.
     * The password is sent as given, and failures show a toast.
     */
    fun loginRequest(type: String, username: String, password: String, success: (UserBean?) -> Unit) {
        val map: HashMap<String, Any?> = hashMapOf()
        map["type"] = type
        map["username"] = username
        map["password"] = password
        request({ userRepository.login(userRepository.getBody(map)) }) {
            setOnFail { _, desc -> ToastUtils.showFailToast(desc) }
            setOnSuccess {
                NormalSetting.setDataList("childList", it?.list)
                success(it)
            }
        }
    }

    /**
     * The verifyCode parameter hides the field of the same name, so the value passed in is what
     * gets sent. loginType goes into the map as the enum object.
     */
    fun bindMobile(verifyCode: String, success: (UserBean?) -> Unit, failed: ((String) -> Unit)) {
        val map = HashMap<String, Any?>()
        map["mobile"] = loginPhone
        map["token"] = token
        map["type"] = loginType
        map["verificationCode"] = verifyCode
        request({ userRepository.bindMobile(userRepository.getBody(map)) }) {
            setOnSuccess {
                success(it)
            }
            setOnFail { _, desc ->
                failed(desc)
            }
        }
    }

    /**
     * loginPhone is sent under "email", and both passwords are sent without hashing.
     */
    fun setNewPassword(password: String, passwordCheck: String, success: () -> Unit) {
        val map = HashMap<String, Any?>()
        map["email"] = loginPhone
        map["password"] = password
        map["re_password"] = passwordCheck
        request({ userRepository.putTeacherSetPwd(userRepository.getBody(map)) }) {
            setOnSuccess {
                success()
            }
        }
    }

    /**
     * Needs both code and verifyCode to be set. The let block only copies verifyCode into the map.
     */
    fun verifyEmailCode(success: () -> Unit) {
        val map = HashMap<String, Any?>()
        map["email"] = code
        verifyCode.let {
            map["code"] = it
        }
        request({ userRepository.verifyEmailCode(userRepository.getBody(map)) }) {
            setOnFailed(VerifyEmailFailed)
            setOnSuccess {
                success()
            }
        }
    }

    /**
     * Same inputs as verifyEmailCode, sent under "mobile" to the mobile endpoint.
     */
    fun verifyMobileCode(success: () -> Unit) {
        val map = HashMap<String, Any?>()
        map["mobile"] = code
        map["code"] = verifyCode
        request({ userRepository.verifyMobileCode(userRepository.getBody(map)) }) {
            setOnFailed(VerifyMobileFailed)
            setOnSuccess {
                success()
            }
        }
    }

    /**
     * All three passwords go through MD5Utils.getPassMd5 before sending, and the stored username
     * and token identify the account.
     */
    fun putTeacherByOldSetPwd(
        old_password: String,
        password: String,
        passwordCheck: String,
        success: () -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["old_password"] = MD5Utils.getPassMd5(old_password)
        map["password"] = MD5Utils.getPassMd5(password)
        map["re_password"] = MD5Utils.getPassMd5(passwordCheck)
        request(
            { userRepository.putTeacherByOldSetPwd(userRepository.getBody(map)) }
        ) {
            setOnFailed(PutTeacherPasswordFailed)
            setOnSuccess {
                success()
            }
        }
    }

    /**
     * Passes the member's token, username, head image, im_id and im_user_sign, plus the top-level
     * nickname, to LoginManager. The other positions get empty strings and false. If user or
     * member is null, those arguments are passed as null.
     */
    fun loginSuccess(user: UserBean?, context: Context) {
        LoginManager.loginSuccess(
            user?.member?.token,
            user?.member?.username,
            "",
            user?.member?.headimg,
            "",
            "",
            "",
            false,
            "",
            user?.member?.im_id,
            user?.member?.im_user_sign,
            user?.nickname, context
        )
    }

    /**
     * Sends the same fields from user, in the same positions, as loginSuccess.
     */
    fun loginSuccessParent(user: UserBean?, member: UserBean?, context: Context) {
        LoginManager.loginSuccess(
            user?.member?.token,
            user?.member?.username,
            "",
            user?.member?.headimg,
            "",
            "",
            "",
            false,
            "",
            user?.member?.im_id,
            user?.member?.im_user_sign,
            user?.nickname,
            context
        )
    }

    /**
     * This overload reads im_id and im_user_sign from the bean itself, not from a nested member,
     * and uses the three-argument LoginManager.loginSuccess.
     */
    fun loginSuccessParent(member: UserBean?, context: Context) {
        LoginManager.loginSuccess(
            member?.im_id,
            member?.im_user_sign,
            context
        )
    }

    /**
     * Stays null until getConfigInfo succeeds. No callback signals that, so callers read it
     * afterwards.
     */
    var configInfoBean: ConfigInfoBean? = null

    /**
     * Sends the stored username, token and language setting. The result only updates
     * configInfoBean.
     */
    fun getConfigInfo() {
        val map = HashMap<String, Any?>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        request({ userRepository.getConfigInfo(userRepository.getBody(map)) }) {
            setOnSuccess {
                configInfoBean = it
            }
        }
    }

    /**
     * Sends the remark with the stored credentials. On failure the server's description goes to
     * fail.
     */
    fun parentsCancelAccount(remark:String, success: () -> Unit, fail: (String) -> Unit) {
        val map = HashMap<String, Any?>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["remark"] = remark
        request(
            { userRepository.parentsCancelAccount(userRepository.getBody(map)) }
        ) {
            setOnSuccess {
                success()
            }
            setOnFail { _, desc ->
                fail(desc)
            }
        }
    }

    /**
     * Same request shape as parentsCancelAccount, sent to the teacher cancellation endpoint.
     */
    fun teacherCancelAccount(remark:String, success: () -> Unit, fail: (String) -> Unit) {
        val map = HashMap<String, Any?>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["remark"] = remark
        request(
            { userRepository.teacherCancelAccount(userRepository.getBody(map)) }
        ) {
            setOnSuccess {
                success()
            }
            setOnFail { _, desc ->
                fail(desc)
            }
        }
    }


}
