/*
 * Exposes user-account operations (verification codes, logins, password changes, account
 * cancellation, phone binding, privacy submission and config fetching) as suspend functions that
 * each forward to one endpoint on UserNetApi.ready and run that call through executeHttp from
 * RealBaseRepository. The class holds no state of its own, and each result comes back as an
 * ApiResponse typed for its endpoint. These must be called from a coroutine, and the code enforces
 * no order between calls, so callers own any sequencing.
 */
package com.sx.architecture.common.user.repository

import com.sx.architecture.common.bean.CodeBean
import com.sx.architecture.common.bean.ConfigInfoBean
import com.sx.architecture.common.bean.UserBean
import com.sx.architecture.common.bean.UserCodeBean
import com.sx.architecture.common.net.RealBaseRepository
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.common.user.UserNetApi
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

class UserRepository : RealBaseRepository() {
    /**
     * Most methods here take a prebuilt RequestBody, but this one and codeVerify pass plain
     * strings straight to the API method, so UserNetApi decides how they are encoded.
     */
    suspend fun verifyCode(mobile: String, type: String): ApiResponse<UserCodeBean> =
        executeHttp { UserNetApi.ready.getVerifyCode(mobile, type) }

    suspend fun chooseStudent(map: RequestBody): ApiResponse<UserBean> =
        executeHttp { UserNetApi.ready.chooseStudent(map) }

    suspend fun getEmailCode(map: RequestBody): ApiResponse<Any> =
        executeHttp { UserNetApi.ready.getEmailCode(map) }

    suspend fun getMobileCode(map: RequestBody): ApiResponse<Any> =
        executeHttp { UserNetApi.ready.getMobileCode(map) }

    suspend fun wxLogin(map: RequestBody): ApiResponse<UserBean> =
        executeHttp { UserNetApi.ready.wxLogin(map) }

    suspend fun loginEmailCode(map: RequestBody): ApiResponse<UserBean> =
        executeHttp { UserNetApi.ready.loginEmail(map) }

    suspend fun loginByMobile(map: RequestBody): ApiResponse<UserBean> =
        executeHttp { UserNetApi.ready.loginByMobile(map) }

    suspend fun codeVerify(mobile: String, code: String, type: String): ApiResponse<CodeBean> =
        executeHttp { UserNetApi.ready.getCodeVerify(mobile, code, type) }

    suspend fun putTeacherSetPwd(map: RequestBody): ApiResponse<CodeBean> =
        executeHttp { UserNetApi.ready.putTeacherSetPwd(map) }

    suspend fun verifyEmailCode(map: RequestBody): ApiResponse<Any> =
        executeHttp { UserNetApi.ready.verifyEmailCode(map) }

    suspend fun verifyMobileCode(map: RequestBody): ApiResponse<Any> =
        executeHttp { UserNetApi.ready.verifyMobileCode(map) }

    /**
     * The extra path argument is read from NormalSetting.getTypePath() on every call, so the
     * request uses whatever value that setting holds at that moment rather than one fixed when the
     * repository was created.
     */
    suspend fun putTeacherByOldSetPwd(map: RequestBody): ApiResponse<Any> = executeHttp {
        UserNetApi.ready.putTeacherByOldSetPwd(map, NormalSetting.getTypePath())
    }

    suspend fun getConfigInfo(body: RequestBody): ApiResponse<ConfigInfoBean> =
        executeHttp { UserNetApi.ready.getConfigInfo(body) }

    /**
     * 家长注销账户
     */
    suspend fun parentsCancelAccount(map: RequestBody): ApiResponse<CodeBean> =
        executeHttp { UserNetApi.ready.parentsCancelAccount(map) }

    /**
     * 教师注销账户
     */
    suspend fun teacherCancelAccount(map: RequestBody): ApiResponse<CodeBean> =
        executeHttp { UserNetApi.ready.teacherCancelAccount(map) }

    /**
     * 更换绑定手机
     */
    suspend fun updatePhone(map: RequestBody): ApiResponse<Any> =
        executeHttp { UserNetApi.ready.updatePhone(map) }

    /**
     * The response type allows a null UserBean, so callers must handle a successful response that
     * carries no user data; bindMobile below uses the same nullable type.
     */
    suspend fun login(map: RequestBody): ApiResponse<UserBean?> = executeHttp {
        UserNetApi.ready.postLogin(map)
    }

    suspend fun bindMobile(map: RequestBody): ApiResponse<UserBean?> = executeHttp {
        UserNetApi.ready.postBindMobile(map)
    }

    /**
     * 提交隐私协议
     */
    suspend fun updatePrivacy(map: RequestBody): ApiResponse<CodeBean> = executeHttp {
        UserNetApi.ready.updatePrivacy(map)
    }
}
