/*
 * Keeps the user's session and the app's settings in one shared key-value store, reached through
 * the single iPreference instance. The nested objects only hold the key strings, and each
 * getter/setter pair reads or writes one of those keys, so every caller in the process sees the
 * same values. Request code reads several of them, such as username, token and language, to build
 * each body, as MainViewModel does. Lists are stored as JSON text with Gson. String getters can
 * return null when a key was never written, which getAllSelect and getDataList check for.
 */
package com.sx.architecture.common.preference

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sx.architecture.common.bean.UserBean
import com.sx.core.preferences.IPreference
import com.sx.core.preferences.NormalPreferenceImpl


object NormalSetting {

    @JvmField
    val iPreference: IPreference = NormalPreferenceImpl()

    /**
     * These strings are the stored key names. Renaming one leaves the data already saved under the
     * old name unreachable.
     */
    object UserInfoKey {
        const val USER_ID = "user_id"

        // Saved as an Int through setQJcoinCurrent and read back with getInteger, so it must not
        // be written as a string elsewhere.
        const val QJ_CURRENT = "qjcoinCurrent"
        const val USER_NAME = "user_name"

        const val USER_AVATAR = "user_avatar"

        const val USER_EMAIL = "user_email"

        // This key is separate from USER_EMAIL, and each has its own getter and setter. Writing
        // one does not touch the other.
        const val USER_EMAIL_P = "user_email_p"
        const val USER_PHONE = "user_phone"

        // Stored apart from USER_PHONE, so both values can be held at the same time.
        const val USER_PHONE_P = "user_phone_p"

        // MainViewModel sends this token in every request body.
        const val LOGIN_TOKEN = "login_token"
        // Written only through setPushToken, which removes the key instead of storing an empty
        // value.
        const val PUSH_TOKEN = "push_token"
        /*手机或邮箱登录*/
        const val LOGIN_TYPE = "login_type"
        const val NICK_NAME = "nick_name"

        /*是否登录*/
        const val LOGIN = "login"
        // Sent as "lan" in each MainViewModel request body.
        const val LAN = "lan"


        const val USER_VERIFY_STATE = "user_verify_state"
        /*图形验证*/
        const val SLIDER_VALIDATE = "slider_validate"

        const val USER_REGISTER_TIME = "user_reg_time"

        //社团征集选择列表
        const val SELECT_LIST = "select_list"


        //注册时的账号（忘记密码时保存注册账号）
        const val USER_FORGET_PASSWORD = "user_forget_password"

        const val ALL_SELECT = "all_select"

        // Holds the campus list as the Gson JSON written by MainViewModel.selectSchool.
        const val CAMPUS_LIST = "campus_list"

        //im的登陆id
        const val IM_USER_ID = "im_user_id"

        // A key separate from IM_USER_ID; the two are read by getIMId and getIMUserId
        // respectively.
        const val IM_ID = "im_id"

        //登录名 (the chosen role: its own key, apart from the boolean LOGIN)
        const val SELECTED_LOGIN = "selected_login"

        // The constant is named TYPE_PAYH but the stored key is "type_path". Reach it through
        // getTypePath and setTypePath.
        const val TYPE_PAYH = "type_path"
    }

    object UserBehaviourKey {
        const val USER_XXXX_BEHAVIOR = "user_xxxx_behavior"
        /**
         * Backs getUserAgreeState and setUserAgreeState.
         */
        const val USER_AGREE_POLICY = "user_agree_policy"
    }

    //新闻广播草稿
    object CampDataKey {
        const val CAMP_NEWS_DRAFTS_LIST = "camp_news_drafts_list"
    }

    //基础数据
    object MainKey {
        //当前国内区域版本号
        const val MAIN_CN_AREA_VERSION = "main_cn_area_version"
        //当前基础配置版本号
        const val MAIN_BASE_CONFIG_VERSION = "main_base_config_version"
        //图片基础地址
        const val MAIN_IMAGE_BASE_URL = "main_image_base_url"
        //预览地址
        const val MAIN_PREVIEW_URL = "main_preview_url"
    }

    /*显示是不是第一次启动app*/
    object DialogConfig {
        /**
         * The key string is "isShowdialog", spelled exactly this way. Any other spelling is a
         * different key.
         */
        const val IS_SHOW_DIALOD = "isShowdialog"
        const val IS_FIRST = "is_first"
    }

    //AI聊天记录 key
    object MineKey {
        //头像
        const val AI_CUSTOMER_SERVICE_AVATAR = "ai_customer_service_avatar"
        //过期结束时间
        const val AI_CUSTOMER_SERVICE_END_TIME = "ai_customer_service_end_time"
        //聊天记录
        const val AI_CUSTOMER_SERVICE_HISTORY_LIST = "ai_customer_service_history_list"

        const val AI_CUSTOMER_SERVICE_WAIT_MSG = "ai_customer_service_WAIT_MSG"
    }


    /**
     * The token and the LOGIN flag are separate keys. Setting a token does not change getLogin,
     * which is what LoginInterceptorImpl checks.
     */
    @JvmStatic
    fun getLoginToken() =
        iPreference.getString(UserInfoKey.LOGIN_TOKEN)

    @JvmStatic
    fun setLoginToken(loginToken: String?) {
        iPreference.put(UserInfoKey.LOGIN_TOKEN, loginToken)
    }

    @JvmStatic
    fun getPushToken() =
        iPreference.getString(UserInfoKey.PUSH_TOKEN)

    @JvmStatic
    fun setPushToken(pushToken: String?) {
        // An empty or null token removes the key. Later reads then see nothing stored instead of
        // an empty string.
        if (TextUtils.isEmpty(pushToken)) {
            iPreference.remove(UserInfoKey.PUSH_TOKEN)
        } else {
            iPreference.put(UserInfoKey.PUSH_TOKEN, pushToken)
        }
    }

    /**
     * Turns a missing value into "" so callers never get null. It reads the store twice: once to
     * check, once to return.
     */
    @JvmStatic
    fun getAllSelect() =
        if (iPreference.getString(UserInfoKey.ALL_SELECT) == null) "" else iPreference.getString(UserInfoKey.ALL_SELECT)

    @JvmStatic
    fun setAllSelect(campList: String?) {
        iPreference.put(UserInfoKey.ALL_SELECT, campList)
    }

    @JvmStatic
    fun getIMId() =
        iPreference.getString(UserInfoKey.IM_ID)

    @JvmStatic
    fun setIMId(imId: String?) {
        iPreference.put(UserInfoKey.IM_ID, imId)
    }

    @JvmStatic
    fun getIMUserId() =
        iPreference.getString(UserInfoKey.IM_USER_ID)

    @JvmStatic
    fun setIMUserId(imUserId: String?) {
        iPreference.put(UserInfoKey.IM_USER_ID, imUserId)
    }

    @JvmStatic
    fun getTypePath() =
        iPreference.getString(UserInfoKey.TYPE_PAYH)

    @JvmStatic
    fun setTypePath(type: String?) {
        iPreference.put(UserInfoKey.TYPE_PAYH, type)
    }

    /**
     * The role chosen before logging in ("1" parent, "2" teacher).
     */
    @JvmStatic
    fun getLoginType2() =
        iPreference.getString(UserInfoKey.SELECTED_LOGIN)

    /**
     * Despite the parameter name, this stores the role chosen before login ("1" parent, "2"
     * teacher) under SELECTED_LOGIN.
     */
    @JvmStatic
    fun setLoginType2(campList: String?) {
        iPreference.put(UserInfoKey.SELECTED_LOGIN, campList)
    }

    @JvmStatic
    fun getLan() =
        iPreference.getString(UserInfoKey.LAN)

    @JvmStatic
    fun setLan(loginToken: String?) {
        iPreference.put(UserInfoKey.LAN, loginToken)
    }

    @JvmStatic
    fun setUserRegisterTime(userId: String?) {
        iPreference.put(UserInfoKey.USER_REGISTER_TIME, userId)
    }

    @JvmStatic
    fun getUserRegisterTime() =
        iPreference.getString(UserInfoKey.USER_REGISTER_TIME)


    /**
     * While this is true, LoginInterceptorImpl lets every route through. While it is false, only
     * the "user" group and /mine/mineWeb open.
     */
    @JvmStatic
    fun getLogin() =
        iPreference.getBoolean(UserInfoKey.LOGIN)

    @JvmStatic
    fun setLogin(loginToken: Boolean) {
        iPreference.put(UserInfoKey.LOGIN, loginToken)
    }

    @JvmStatic
    fun getUserPhone() =
        iPreference.getString(UserInfoKey.USER_PHONE)

    @JvmStatic
    fun setUserPhone(userPhone: String?) {
        iPreference.put(UserInfoKey.USER_PHONE, userPhone)
    }

    @JvmStatic
    fun getUserPhoneP() =
        iPreference.getString(UserInfoKey.USER_PHONE_P)

    @JvmStatic
    fun setUserPhoneP(userPhone: String?) {
        iPreference.put(UserInfoKey.USER_PHONE_P, userPhone)
    }

    @JvmStatic
    fun getEmail() =
        iPreference.getString(UserInfoKey.USER_EMAIL)

    @JvmStatic
    fun setEmail(loginToken: String?) {
        iPreference.put(UserInfoKey.USER_EMAIL, loginToken)
    }

    @JvmStatic
    fun getEmailP() =
        iPreference.getString(UserInfoKey.USER_EMAIL_P)

    @JvmStatic
    fun setEmailP(loginToken: String?) {
        iPreference.put(UserInfoKey.USER_EMAIL_P, loginToken)
    }

    @JvmStatic
    fun getUserId() =
        iPreference.getString(UserInfoKey.USER_ID)

    /**
     * Read with getInteger because setQJcoinCurrent stores an Int.
     */
    @JvmStatic
    fun getQjcoinCurrent() =
        iPreference.getInteger(UserInfoKey.QJ_CURRENT)

    @JvmStatic
    fun setUserId(userId: String?) {
        iPreference.put(UserInfoKey.USER_ID, userId)
    }

    @JvmStatic
    fun setQJcoinCurrent(qjcoinCurrent: Int) {
        iPreference.put(UserInfoKey.QJ_CURRENT, qjcoinCurrent)
    }

    @JvmStatic
    fun getUserAvatar() =
        iPreference.getString(UserInfoKey.USER_AVATAR)

    @JvmStatic
    fun setUserAvatar(userAvatar: String?) {
        iPreference.put(UserInfoKey.USER_AVATAR, userAvatar)
    }

    @JvmStatic
    fun getIsShow() =
        iPreference.getBoolean(DialogConfig.IS_SHOW_DIALOD)

    @JvmStatic
    fun setIsShow(isShow: Boolean) {
        iPreference.put(DialogConfig.IS_SHOW_DIALOD, isShow)
    }

    @JvmStatic
    fun getIsFirstApp() =
        iPreference.getBoolean(DialogConfig.IS_FIRST)

    @JvmStatic
    fun setIsFirstApp(isFirstApp: Boolean) {
        iPreference.put(DialogConfig.IS_FIRST, isFirstApp)
    }

    @JvmStatic
    fun getUserName() =
        iPreference.getString(UserInfoKey.USER_NAME)

    @JvmStatic
    fun setUserName(userName: String?) {
        iPreference.put(UserInfoKey.USER_NAME, userName)
    }

    @JvmStatic
    fun getNickName() =
        iPreference.getString(UserInfoKey.NICK_NAME)

    @JvmStatic
    fun setNickName(loginToken: String?) {
        iPreference.put(UserInfoKey.NICK_NAME, loginToken)
    }

    @JvmStatic
    fun getSelectList() =
        iPreference.getString(UserInfoKey.SELECT_LIST)

    @JvmStatic
    fun setSelectList(campList: String?) {
        iPreference.put(UserInfoKey.SELECT_LIST, campList)
    }

    @JvmStatic
    fun getUserVerifyState() =
        iPreference.getBoolean(UserInfoKey.USER_VERIFY_STATE)  //是否认证过

    @JvmStatic
    fun setUserVerifyState(state: Boolean) {
        iPreference.put(UserInfoKey.USER_VERIFY_STATE, state)
    }

    @JvmStatic
    fun getUserAgreeState() =
        iPreference.getBoolean(UserBehaviourKey.USER_AGREE_POLICY)

    @JvmStatic
    fun setUserAgreeState(state: Boolean) {
        iPreference.put(UserBehaviourKey.USER_AGREE_POLICY, state)
    }

    @JvmStatic
    fun getUserForgetPassword() =
        iPreference.getString(UserInfoKey.USER_FORGET_PASSWORD)

    @JvmStatic
    fun setUserForgetPassword(forget: String?) {
        iPreference.put(UserInfoKey.USER_FORGET_PASSWORD, forget)
    }

    @JvmStatic
    fun getCampNewsDraftsList() =
        iPreference.getString(CampDataKey.CAMP_NEWS_DRAFTS_LIST)

    @JvmStatic
    fun setCampNewsDraftsList(campNewsDraftsList: String?) {
        iPreference.put(CampDataKey.CAMP_NEWS_DRAFTS_LIST, campNewsDraftsList)
    }

    @JvmStatic
    fun setAiCustomerServiceAvatar(cachePath: String?) {
        iPreference.put(MineKey.AI_CUSTOMER_SERVICE_AVATAR, cachePath)
    }

    @JvmStatic
    fun getAiCustomerServiceAvatar() =
        iPreference.getString(MineKey.AI_CUSTOMER_SERVICE_AVATAR)

    /**
     * Stored as a Long and read back with getLong, so both sides must keep that type.
     */
    @JvmStatic
    fun setAiCustomerServiceEndTime(endTime: Long) {
        iPreference.put(MineKey.AI_CUSTOMER_SERVICE_END_TIME, endTime)
    }

    @JvmStatic
    fun getAiCustomerServiceEndTime() =
        iPreference.getLong(MineKey.AI_CUSTOMER_SERVICE_END_TIME)

    @JvmStatic
    fun setAiCustomerServiceList(generateList: String?) {
        iPreference.put(MineKey.AI_CUSTOMER_SERVICE_HISTORY_LIST, generateList)
    }

    @JvmStatic
    fun getAiCustomerServiceList() =
        iPreference.getString(MineKey.AI_CUSTOMER_SERVICE_HISTORY_LIST)

    @JvmStatic
    fun setAiCustomerServiceWaitMsg(msg: String?) {
        iPreference.put(MineKey.AI_CUSTOMER_SERVICE_WAIT_MSG, msg)
    }

    @JvmStatic
    fun getAiCustomerServiceWaitMsg() =
        iPreference.getString(MineKey.AI_CUSTOMER_SERVICE_WAIT_MSG)

    //国内省市区版本号
    @JvmStatic
    fun setCnAreaVersion(cnAreaVersion: Int) {
        iPreference.put(MainKey.MAIN_CN_AREA_VERSION, cnAreaVersion)
    }

    @JvmStatic
    fun getCnAreaVersion() =
        iPreference.getInteger(MainKey.MAIN_CN_AREA_VERSION)

    //基础配置版本号
    @JvmStatic
    fun setBaseConfigVersion(baseConfigVersion: Int) {
        iPreference.put(MainKey.MAIN_BASE_CONFIG_VERSION, baseConfigVersion)
    }

    @JvmStatic
    fun getBaseConfigVersion() =
        iPreference.getInteger(MainKey.MAIN_BASE_CONFIG_VERSION)

    //配置的图片基础地址
    @JvmStatic
    fun setImageBaseUrl(imageBaseUrl: String?) {
        iPreference.put(MainKey.MAIN_IMAGE_BASE_URL, imageBaseUrl)
    }

    @JvmStatic
    fun getImageBaseUrl() =
        iPreference.getString(MainKey.MAIN_IMAGE_BASE_URL)

    //配置的预览地址
    @JvmStatic
    fun setPreviewUrl(previewUrl: String?) {
        iPreference.put(MainKey.MAIN_PREVIEW_URL, previewUrl)
    }

    @JvmStatic
    fun getPreviewUrl() =
        iPreference.getString(MainKey.MAIN_PREVIEW_URL)

    @JvmStatic
    fun saveSliderValidate(sliderValidate: String?) {
        iPreference.put(UserInfoKey.SLIDER_VALIDATE, sliderValidate)
    }

    @JvmStatic
    fun getSliderValidate() =
        iPreference.getString(UserInfoKey.SLIDER_VALIDATE)

    @JvmStatic
    fun getLoginType() =
        iPreference.getString(UserInfoKey.LOGIN_TYPE)

    @JvmStatic
    fun setLogintype(loginType: String?) {
        iPreference.put(UserInfoKey.LOGIN_TYPE, loginType)
    }

    @JvmStatic
    fun getCampusList() =
        iPreference.getString(UserInfoKey.CAMPUS_LIST)

    @JvmStatic
    fun setCampusList(campList: String?) {
        iPreference.put(UserInfoKey.CAMPUS_LIST, campList)
    }

    /**
     * A null or empty list removes the key instead of storing "[]", so getDataList then returns a
     * new empty ArrayList.
     */
    @JvmStatic
    fun setDataList(tag: String, datalist: List<*>?) {
        if (null == datalist || datalist.size <= 0) {
            iPreference.remove(tag)
            return
        }

        val gson = Gson()
        //转换成json数据，再保存
        val strJson = gson.toJson(datalist)
        iPreference.put(tag, strJson)
    }

    /**
     * Because T is not reified, the TypeToken carries an unresolved T, and Gson builds elements in
     * its generic forms: maps for objects and Double for numbers. For example, the stored "[1,2]"
     * comes back as [1.0, 2.0], not as instances of the caller's class.
     */
    @JvmStatic
    fun <T> getDataList(tag: String) = iPreference.getString(tag).let { strJson ->
        if (null == strJson) ArrayList<T>() else Gson().fromJson<List<T>>(strJson, object : TypeToken<List<T>>() {
        }.type)
    }

    /**
     * Always parses as List<UserBean>, whatever T the caller names, so the elements are UserBean
     * objects. A missing key gives an empty ArrayList.
     */
    @JvmStatic
    fun <T> getDataString(tag: String) = iPreference.getString(tag).let { strJson ->
        if (null == strJson) ArrayList<T>() else Gson().fromJson<List<T>>(strJson, object : TypeToken<List<UserBean>>() {
        }.type)
    }

    /** Kotlin callers read these as properties too. */
    val typePath @JvmName("typePathProperty") get() = getTypePath()
    val loginType @JvmName("loginTypeProperty") get() = getLoginType()
    val loginToken @JvmName("loginTokenProperty") get() = getLoginToken()
    val imageBaseUrl @JvmName("imageBaseUrlProperty") get() = getImageBaseUrl()
    val userName @JvmName("userNameProperty") get() = getUserName()
    val lan @JvmName("lanProperty") get() = getLan()
}
