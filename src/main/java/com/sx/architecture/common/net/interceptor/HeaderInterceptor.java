/*
 * Adds app and device identity headers, plus per-request token, language and timestamp headers, to
 * each outgoing OkHttp request. The constructor fills one map with device details once, and
 * callers can add entries to it later. On each intercept that map is updated under its own lock
 * and all its entries are copied onto a rebuilt request before the chain proceeds.
 */
package com.sx.architecture.common.net.interceptor;

import android.text.TextUtils;

import com.hjq.language.MultiLanguages;
import com.sx.architecture.common.preference.NormalSetting;
import com.sx.core.utils.CommonUtils;
import com.sx.core.utils.DeviceUtils;
import com.sx.core.utils.LogUtils;
import com.sx.core.utils.MD5Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    /** 请求头 */
    private final Map<String, String> headers;

    public HeaderInterceptor() {
        headers = defaultHeaders();
    }

    public void addHeader(String name, String value) {
        if (headers != null) {
            headers.put(name, value);
        }
    }

    /**
     * A null argument is ignored, and keys already present are overwritten.
     */
    public void addHeaders(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    /**
     * Returns the live map rather than a copy, so changes made through it appear on the next
     * request without holding the interceptor's lock.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Runs once at construction, so these values stay fixed for the interceptor's lifetime.
     */
    private Map<String, String> defaultHeaders() {
        Map<String, String> headers = new HashMap<>();
        String disVer = DeviceUtils.getVersionName();
        int verCode = DeviceUtils.getVersionCode();
        String pkgName = DeviceUtils.getPackageName();

        headers.put("os", DeviceUtils.getPlatform());
        headers.put("uuid", DeviceUtils.getDeviceId());
        headers.put("oaid", DeviceUtils.getOaid());
        headers.put("appVersion", disVer);
        headers.put("appVersionCode", String.valueOf(verCode));
        headers.put("packageName", pkgName);
        headers.put("signatureMD5", DeviceUtils.getSignMD5());
        headers.put("signatureSHA1", DeviceUtils.getSignSHA1());
        headers.put("signatureSHA256", DeviceUtils.getSignSHA256());
        headers.put("model", DeviceUtils.getModel());
        headers.put("devicebrand", DeviceUtils.getBrand());
        headers.put("systemversion", DeviceUtils.getRelease());
        return headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The map is both changed and iterated on every call, so concurrent requests must not
        // interleave; proceed runs outside the lock so network time does not block other requests.
        synchronized (headers) {

        /* 登录token */
        String token = NormalSetting.getLoginToken();
        if (!TextUtils.isEmpty(token)) {
            // Only the MD5 hash of the stored token is sent.
            addHeader("token", MD5Utils.md5(token));
        } else {
            // logged out: no token from an earlier session
            headers.remove("token");
        }
        LogUtils.e("wwwhhh====>" + MultiLanguages.getAppLanguage());
        // Only an exact "zh_CN" locale maps to "chn"; "zh_TW", for example, gets "en".
        if (MultiLanguages.getAppLanguage().toString().equals("zh_CN")) {
            addHeader("lan", "chn");
        } else {
            addHeader("lan", "en");
        }

        // 添加时间戳
        addHeader("time", String.valueOf(System.currentTimeMillis()));
        addHeader("aaid", "aaid");
        /* 请求头 */
        if (!CommonUtils.isEmpty(headers)) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // OkHttp's addHeader appends, so a same-named header already on the request is
                // kept alongside this one.
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        }
        return chain.proceed(builder.build());
    }
}
