/*
 * Declares the Retrofit endpoints for user accounts: verification codes, login by password,
 * mobile, email or third party, password changes, account cancellation, privacy and phone updates,
 * and server config. Every method is a suspend call that returns an ApiResponse wrapper, so
 * callers must run it inside a coroutine and check the wrapper. Most POST methods take a
 * RequestBody the caller has already built, leaving its field layout to the caller.
 * putTeacherByOldSetPwd fills {typePath} from its argument, so a typePath of teacher calls
 * api/teacher/update_password_by_old_password. Instances come from the companion's ready property.
 */
package com.sx.architecture.common.user

import com.sx.architecture.common.bean.CodeBean
import com.sx.architecture.common.bean.ConfigInfoBean
import com.sx.architecture.common.bean.UserBean
import com.sx.architecture.common.bean.UserCodeBean
import com.sx.architecture.common.net.Net
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserNetApi {

    /**
     * ready is a getter with no backing field, so Net.getApi runs on every read. Whether repeated
     * reads share one instance depends on Net.
     */
    companion object {
        /**
         * This is built by Net.getApi when the companion is first touched. All callers then share
         * this one instance.
         */
        // looked up on each use, so that the api.base setting applies as it is now
        val ready: UserNetApi get() = Net.getApi(UserNetApi::class.java)
    }

    //发送验证码
    @GET("user/verify/code")
    suspend fun getVerifyCode(
        @Query("mobile") mobile: String,
        @Query("type") type: String
    ): ApiResponse<UserCodeBean>

    /**
     * Sends mobile, code and type as query parameters to the same path that getEmailCodeVerify
     * uses, and both parse the reply as a CodeBean.
     */
    @GET("user/verify/codeVerify")
    suspend fun getCodeVerify(
        @Query("mobile") mobile: String,
        @Query("code") code: String, @Query("type") type: String
    ): ApiResponse<CodeBean>

    /**
     * The Kotlin parameter is named mobile but is sent under the email query key, and no type
     * parameter is passed.
     */
    @GET("user/verify/codeVerify")
    suspend fun getEmailCodeVerify(
        @Query("email") mobile: String,
        @Query("code") code: String
    ): ApiResponse<CodeBean>

    // 账号注销
    // IPC 家长魔鱼
    @POST("api/parents/cancel_account")
    suspend fun parentsCancelAccount(
        @Body map: RequestBody
    ): ApiResponse<CodeBean>

    // IPC 老师
    @POST("api/teacher/cancel_account")
    suspend fun teacherCancelAccount(
        @Body map: RequestBody
    ): ApiResponse<CodeBean>

    // IPC 修改老师登录密码
    @POST("api/common/update_teacher_password")
    suspend fun putTeacherSetPwd(
        @Body map: RequestBody
    ): ApiResponse<CodeBean>

    // IPC 修改学生登录密码 家长 老师

    @POST("api/common/update_teacher_password")
    suspend fun putMemberSetPwd(
        @Body map: RequestBody
    ): ApiResponse<CodeBean>

    // IPC 通过原密码修改登录密码
    @POST("api/{typePath}/update_password_by_old_password")
    suspend fun putTeacherByOldSetPwd(
        @Body map: RequestBody,
        @Path("typePath") typePath: String
    ): ApiResponse<Any>


    //登录
    @POST("api/common/login")
    suspend fun postLogin(
        @Body map: RequestBody
    ): ApiResponse<UserBean?>

    //第三方登录后绑定手机号
    @POST("user/bindMobile")
    suspend fun postBindMobile(
        @Body map: RequestBody
    ): ApiResponse<UserBean?>

    //隐私权限配置
    @POST("/user/privacy/update")
    suspend fun updatePrivacy(
        @Body map: RequestBody
    ): ApiResponse<CodeBean>

    /**
     * This path and updatePrivacy's both start with a slash, so Retrofit resolves them from the
     * host root and drops any path segment in the base URL, while the other paths resolve relative
     * to it. Its ApiResponse<Any> leaves the payload untyped.
     */
    @POST("/user/updatePhone")
    suspend fun updatePhone(
        @Body map: RequestBody
    ): ApiResponse<Any>

    //公共接口
    //获取云服务器信息
    @POST("api/common/get_config_info")
    suspend fun getConfigInfo(
        @Body body: RequestBody
    ): ApiResponse<ConfigInfoBean>

    // ipc公共接口 获取手机验证码
    @POST("api/common/get_mobile_code")
    suspend fun getMobileCode(
        @Body map: RequestBody
    ): ApiResponse<Any>

    // ipc公共接口 获取邮箱验证码
    @POST("api/common/get_email_code")
    suspend fun getEmailCode(
        @Body map: RequestBody
    ): ApiResponse<Any>

    // ipc公共接口 校验邮箱验证码
    @POST("api/common/verify_email_code")
    suspend fun verifyEmailCode(
        @Body map: RequestBody
    ): ApiResponse<Any>

    // ipc公共接口 校验手机验证码
    @POST("api/common/verify_mobile_code")
    suspend fun verifyMobileCode(
        @Body map: RequestBody
    ): ApiResponse<Any>

    //通过第三方登录
    @POST("api/common/login_by_third_party_for_android")
    suspend fun wxLogin(
        @Body map: RequestBody
    ): ApiResponse<UserBean>


    //通过手机号登录
    @POST("api/common/login_by_mobile")
    suspend fun loginByMobile(
        @Body map: RequestBody
    ): ApiResponse<UserBean>

    //通过邮箱登录
    @POST("api/common/login_by_email")
    suspend fun loginEmail(
        @Body map: RequestBody
    ): ApiResponse<UserBean>

    //选择孩子
    @POST("api/parents/choose_student")
    suspend fun chooseStudent(
        @Body map: RequestBody
    ): ApiResponse<UserBean>

}
