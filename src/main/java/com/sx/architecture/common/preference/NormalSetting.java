package com.sx.architecture.common.preference;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sx.architecture.common.bean.UserBean;
import com.sx.core.preferences.IPreference;
import com.sx.core.preferences.NormalPreferenceImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Static getters and setters over one shared preference store. Each nested class groups the key
 * strings for one area of the app.
 */
public class NormalSetting {

    /**
     * One instance serves the whole app, and every accessor below reads and writes through it.
     */
    public static final IPreference iPreference = new NormalPreferenceImpl();

    /**
     * These strings are the stored key names. Changing one leaves values saved under the old name
     * unreachable.
     */
    public static class UserInfoKey {
        public static final String USER_ID = "user_id";

        public static final String QJ_CURRENT = "qjcoinCurrent";
        public static final String USER_NAME = "user_name";

        public static final String USER_AVATAR = "user_avatar";

        public static final String USER_EMAIL = "user_email";

        public static final String USER_EMAIL_P = "user_email_p";
        public static final String USER_PHONE = "user_phone";

        public static final String USER_PHONE_P = "user_phone_p";

        public static final String LOGIN_TOKEN = "login_token";
        public static final String PUSH_TOKEN = "push_token";
        /*手机或邮箱登录*/
        public static final String LOGIN_TYPE = "login_type";
        public static final String NICK_NAME = "nick_name";

        /*是否登录*/
        public static final String LOGIN = "login";
        /**
         * This "lan" entry is separate from the "lan" request header, which HeaderInterceptor
         * takes from MultiLanguages instead.
         */
        public static final String LAN = "lan";


        public static final String USER_VERIFY_STATE = "user_verify_state";
        /*图形验证*/
        public static final String SLIDER_VALIDATE = "slider_validate";

        public static final String USER_REGISTER_TIME = "user_reg_time";

        //社团征集选择列表
        public static final String SELECT_LIST = "select_list";


        //注册时的账号（忘记密码时保存注册账号）
        public static final String USER_FORGET_PASSWORD = "user_forget_password";

        public static final String ALL_SELECT = "all_select";

        public static final String CAMPUS_LIST = "campus_list";

        //im的登陆id
        public static final String IM_USER_ID = "im_user_id";

        public static final String IM_ID = "im_id";

        //登录名
        public static final String SELECTED_LOGIN = "login";

        /**
         * The stored key is "type_path". The constant can be renamed without touching saved data.
         */
        public static final String TYPE_PAYH = "type_path";
    }

    public static class UserBehaviourKey {
        public static final String USER_XXXX_BEHAVIOR = "user_xxxx_behavior";
        public static final String USER_AGREE_POLICY = "user_agree_policy";
    }

    //新闻广播草稿
    public static class CampDataKey {
        public static final String CAMP_NEWS_DRAFTS_LIST = "camp_news_drafts_list";
    }

    //基础数据
    public static class MainKey {
        //当前国内区域版本号
        public static final String MAIN_CN_AREA_VERSION = "main_cn_area_version";
        //当前基础配置版本号
        public static final String MAIN_BASE_CONFIG_VERSION = "main_base_config_version";
        //图片基础地址
        public static final String MAIN_IMAGE_BASE_URL = "main_image_base_url";
        //预览地址
        public static final String MAIN_PREVIEW_URL = "main_preview_url";
    }

    /*显示是不是第一次启动app*/
    public static class DialogConfig {
        /**
         * The stored key is "isShowdialog" exactly as written, and the constant's spelling does
         * not affect it.
         */
        public static final String IS_SHOW_DIALOD = "isShowdialog";
        public static final String IS_FIRST = "is_first";
    }

    //AI聊天记录 key
    public static class MineKey {
        //头像
        public static final String AI_CUSTOMER_SERVICE_AVATAR = "ai_customer_service_avatar";
        //过期结束时间
        public static final String AI_CUSTOMER_SERVICE_END_TIME = "ai_customer_service_end_time";
        //聊天记录
        public static final String AI_CUSTOMER_SERVICE_HISTORY_LIST = "ai_customer_service_history_list";

        public static final String AI_CUSTOMER_SERVICE_WAIT_MSG = "ai_customer_service_WAIT_MSG";
    }


    /**
     * The token is stored in plain form. HeaderInterceptor reads it on every request and sends its
     * MD5 hash as the "token" header.
     */
    public static String getLoginToken() {
        return iPreference.getString(UserInfoKey.LOGIN_TOKEN);
    }

    /**
     * A new token takes effect on the next request, because the interceptor reads it each time.
     */
    public static void setLoginToken(String loginToken) {
        iPreference.put(UserInfoKey.LOGIN_TOKEN, loginToken);
    }

    public static String getPushToken() {
        return iPreference.getString(UserInfoKey.PUSH_TOKEN);
    }

    public static void setPushToken(String pushToken) {
        // Null or empty removes the entry instead of storing an empty value.
        if (TextUtils.isEmpty(pushToken)) {
            iPreference.remove(UserInfoKey.PUSH_TOKEN);
        } else {
            iPreference.put(UserInfoKey.PUSH_TOKEN, pushToken);
        }
    }

    public static String getAllSelect() {
        // A missing value comes back as "" rather than null, and the store is read twice to do so.
        return iPreference.getString(UserInfoKey.ALL_SELECT) == null ? "" : iPreference.getString(UserInfoKey.ALL_SELECT);
    }

    public static void setAllSelect(String campList) {
        iPreference.put(UserInfoKey.ALL_SELECT, campList);
    }

    public static String getIMId() {
        return iPreference.getString(UserInfoKey.IM_ID);
    }

    public static void setIMId(String imId) {
        iPreference.put(UserInfoKey.IM_ID, imId);
    }

    public static String getIMUserId() {
        return iPreference.getString(UserInfoKey.IM_USER_ID);
    }

    public static void setIMUserId(String imUserId) {
        iPreference.put(UserInfoKey.IM_USER_ID, imUserId);
    }

    public static String getTypePath() {
        return iPreference.getString(UserInfoKey.TYPE_PAYH);
    }

    public static void setTypePath(String type) {
        iPreference.put(UserInfoKey.TYPE_PAYH, type);
    }

    /**
     * This reads the "login" entry, the same one getLogin reads as a boolean.
     */
    public static String getLoginType2() {
        return iPreference.getString(UserInfoKey.SELECTED_LOGIN);
    }

    public static void setLoginType2(String campList) {
        iPreference.put(UserInfoKey.SELECTED_LOGIN, campList);
    }

    public static String getLan() {
        return iPreference.getString(UserInfoKey.LAN);
    }

    public static void setLan(String loginToken) {
        iPreference.put(UserInfoKey.LAN, loginToken);
    }

    public static void setUserRegisterTime(String userId) {
        iPreference.put(UserInfoKey.USER_REGISTER_TIME, userId);
    }

    public static String getUserRegisterTime() {
        return iPreference.getString(UserInfoKey.USER_REGISTER_TIME);
    }

    /**
     * This shares its key with getLoginType2.
     */
    public static boolean getLogin() {
        return iPreference.getBoolean(UserInfoKey.LOGIN);
    }

    public static void setLogin(Boolean loginToken) {
        iPreference.put(UserInfoKey.LOGIN, loginToken);
    }

    public static String getUserPhone() {
        return iPreference.getString(UserInfoKey.USER_PHONE);
    }

    public static void setUserPhone(String userPhone) {
        iPreference.put(UserInfoKey.USER_PHONE, userPhone);
    }

    public static String getUserPhoneP() {
        return iPreference.getString(UserInfoKey.USER_PHONE_P);
    }

    public static void setUserPhoneP(String userPhone) {
        iPreference.put(UserInfoKey.USER_PHONE_P, userPhone);
    }

    public static String getEmail() {
        return iPreference.getString(UserInfoKey.USER_EMAIL);
    }

    public static void setEmail(String loginToken) {
        iPreference.put(UserInfoKey.USER_EMAIL, loginToken);
    }

    public static String getEmailP() {
        return iPreference.getString(UserInfoKey.USER_EMAIL_P);
    }

    public static void setEmailP(String loginToken) {
        iPreference.put(UserInfoKey.USER_EMAIL_P, loginToken);
    }

    public static String getUserId() {
        return iPreference.getString(UserInfoKey.USER_ID);
    }

    public static int getQjcoinCurrent() {
        return iPreference.getInteger(UserInfoKey.QJ_CURRENT);
    }

    public static void setUserId(String userId) {
        iPreference.put(UserInfoKey.USER_ID, userId);
    }

    public static void setQJcoinCurrent(int qjcoinCurrent) {
        iPreference.put(UserInfoKey.QJ_CURRENT, qjcoinCurrent);
    }

    public static String getUserAvatar() {
        return iPreference.getString(UserInfoKey.USER_AVATAR);
    }

    public static void setUserAvatar(String userAvatar) {
        iPreference.put(UserInfoKey.USER_AVATAR, userAvatar);
    }

    public static Boolean getIsShow() {
        return iPreference.getBoolean(DialogConfig.IS_SHOW_DIALOD);
    }

    public static void setIsShow(Boolean isShow) {
        iPreference.put(DialogConfig.IS_SHOW_DIALOD, isShow);
    }

    public static Boolean getIsFirstApp() {
        return iPreference.getBoolean(DialogConfig.IS_FIRST);
    }

    public static void setIsFirstApp(Boolean isFirstApp) {
        iPreference.put(DialogConfig.IS_FIRST, isFirstApp);
    }

    public static String getUserName() {
        return iPreference.getString(UserInfoKey.USER_NAME);
    }

    public static void setUserName(String userName) {
        iPreference.put(UserInfoKey.USER_NAME, userName);
    }

    public static String getNickName() {
        return iPreference.getString(UserInfoKey.NICK_NAME);
    }

    public static void setNickName(String loginToken) {
        iPreference.put(UserInfoKey.NICK_NAME, loginToken);
    }

    public static String getSelectList() {
        return iPreference.getString(UserInfoKey.SELECT_LIST);
    }

    public static void setSelectList(String campList) {
        iPreference.put(UserInfoKey.SELECT_LIST, campList);
    }

    public static boolean getUserVerifyState() {
        return iPreference.getBoolean(UserInfoKey.USER_VERIFY_STATE); //是否认证过
    }

    public static void setUserVerifyState(boolean state) {
        iPreference.put(UserInfoKey.USER_VERIFY_STATE, state);
    }

    public static boolean getUserAgreeState() {
        return iPreference.getBoolean(UserBehaviourKey.USER_AGREE_POLICY);
    }

    public static void setUserAgreeState(boolean state) {
        iPreference.put(UserBehaviourKey.USER_AGREE_POLICY, state);
    }

    public static String getUserForgetPassword() {
        return iPreference.getString(UserInfoKey.USER_FORGET_PASSWORD);
    }

    public static void setUserForgetPassword(String forget) {
        iPreference.put(UserInfoKey.USER_FORGET_PASSWORD, forget);
    }

    public static String getCampNewsDraftsList() {
        return iPreference.getString(CampDataKey.CAMP_NEWS_DRAFTS_LIST);
    }

    public static void setCampNewsDraftsList(String campNewsDraftsList) {
        iPreference.put(CampDataKey.CAMP_NEWS_DRAFTS_LIST, campNewsDraftsList);
    }

    public static void setAiCustomerServiceAvatar(String cachePath) {
        iPreference.put(MineKey.AI_CUSTOMER_SERVICE_AVATAR, cachePath);
    }

    public static String getAiCustomerServiceAvatar() {
        return iPreference.getString(MineKey.AI_CUSTOMER_SERVICE_AVATAR);
    }

    public static void setAiCustomerServiceEndTime(Long endTime) {
        iPreference.put(MineKey.AI_CUSTOMER_SERVICE_END_TIME, endTime);
    }

    public static Long getAiCustomerServiceEndTime() {
        return iPreference.getLong(MineKey.AI_CUSTOMER_SERVICE_END_TIME);
    }

    public static void setAiCustomerServiceList(String generateList) {
        iPreference.put(MineKey.AI_CUSTOMER_SERVICE_HISTORY_LIST, generateList);
    }

    public static String getAiCustomerServiceList() {
        return iPreference.getString(MineKey.AI_CUSTOMER_SERVICE_HISTORY_LIST);
    }

    public static void setAiCustomerServiceWaitMsg(String msg) {
        iPreference.put(MineKey.AI_CUSTOMER_SERVICE_WAIT_MSG, msg);
    }

    public static String getAiCustomerServiceWaitMsg() {
        return iPreference.getString(MineKey.AI_CUSTOMER_SERVICE_WAIT_MSG);
    }

    //国内省市区版本号
    public static void setCnAreaVersion(int cnAreaVersion) {
        iPreference.put(MainKey.MAIN_CN_AREA_VERSION, cnAreaVersion);
    }

    public static int getCnAreaVersion() {
        return iPreference.getInteger(MainKey.MAIN_CN_AREA_VERSION);
    }

    //基础配置版本号
    public static void setBaseConfigVersion(int baseConfigVersion) {
        iPreference.put(MainKey.MAIN_BASE_CONFIG_VERSION, baseConfigVersion);
    }

    public static int getBaseConfigVersion() {
        return iPreference.getInteger(MainKey.MAIN_BASE_CONFIG_VERSION);
    }

    //配置的图片基础地址
    public static void setImageBaseUrl(String imageBaseUrl) {
        iPreference.put(MainKey.MAIN_IMAGE_BASE_URL, imageBaseUrl);
    }

    public static String getImageBaseUrl() {
        return iPreference.getString(MainKey.MAIN_IMAGE_BASE_URL);
    }

    //配置的预览地址
    public static void setPreviewUrl(String previewUrl) {
        iPreference.put(MainKey.MAIN_PREVIEW_URL, previewUrl);
    }

    public static String getPreviewUrl() {
        return iPreference.getString(MainKey.MAIN_PREVIEW_URL);
    }

    public static void saveSliderValidate(String sliderValidate) {
        iPreference.put(UserInfoKey.SLIDER_VALIDATE, sliderValidate);
    }

    public static String getSliderValidate() {
        return iPreference.getString(UserInfoKey.SLIDER_VALIDATE);
    }

    public static String getLoginType() {
        return iPreference.getString(UserInfoKey.LOGIN_TYPE);
    }

    public static void setLogintype(String loginType) {
        iPreference.put(UserInfoKey.LOGIN_TYPE, loginType);
    }

    public static String getCampusList() {
        return iPreference.getString(UserInfoKey.CAMPUS_LIST);
    }

    public static void setCampusList(String campList) {
        iPreference.put(UserInfoKey.CAMPUS_LIST, campList);
    }

    public static <T> void setDataList(String tag, List<T> datalist) {
        // A null or empty list removes the tag, so getDataList later returns a fresh empty list
        // rather than parsing "[]".
        if (null == datalist || datalist.size() <= 0) {
            iPreference.remove(tag);
            return;
        }

        // The whole list is stored as one JSON string under the tag, and each call replaces the
        // previous list.
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        iPreference.put(tag, strJson);
    }

    /**
     * This is the reverse of setDataList. A missing tag gives a new, modifiable empty ArrayList.
     */
    public static <T> List<T> getDataList(String tag) {
        List<T> datalist = new ArrayList<T>();
        String strJson = iPreference.getString(tag);
        // Only null short-circuits here. A stored empty string reaches Gson, which returns null
        // for empty input.
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<T>>() {
        }.getType());
        return datalist;
    }

    /**
     * Whatever T the caller names, the stored JSON is parsed as a list of UserBean.
     */
    public static <T> List<T> getDataString(String tag) {
        List<T> datalist = new ArrayList<T>();
        String strJson = iPreference.getString(tag);
        // A missing tag gives an empty list, as in getDataList.
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<UserBean>>() {
        }.getType());
        return datalist;
    }
}
