/*
 * Singleton OAID source whose value lives in mOaid and is persisted under "oaid", with the
 * "not_support" marker recording that the device lacks OAID. getId answers from the cached value,
 * reports errors when consent is missing or OAID is unsupported, and otherwise passes the listener
 * to tryGet. getIdSync returns the cached value, with the marker mapped to an empty string.
 */
package com.sx.core.device.impl;

import android.content.Context;
import android.text.TextUtils;

import com.sx.core.device.DeviceIdPreferences;
import com.sx.core.device.OnDeviceIdResultListener;
import com.sx.core.utils.LogUtils;

/**
 * 仅在用户同意隐私政策后，getId 才会尝试获取oaid
 */
public class OAidHelper implements IIdHelper {
    private final String NOT_SUPPORT = "not_support";
    private String mOaid = "";
    private boolean isTryGetting = false;
    /**
     * Defaults to false, so DeviceIdUtils.reGet does nothing until setPrivacyAgreed(true) is
     * called.
     */
    private boolean isPrivacyAgreed = false;

    private OAidHelper() {
        // Restores a previously stored oaid or the not_support marker, so getId can answer without
        // a new lookup.
        mOaid = DeviceIdPreferences.getInstance().getSting("oaid");
    }

    public static OAidHelper getInstance() {
        return OAidHelper.SingletonHolder.instance;
    }

    public void setPrivacyAgreed(boolean isPrivacyAgreed) {
        this.isPrivacyAgreed = isPrivacyAgreed;
    }

    public boolean isPrivacyAgreed() {
        return this.isPrivacyAgreed;
    }

    public String getIdSync(Context ctx) {
        if (TextUtils.isEmpty(mOaid) && !isTryGetting) {
            tryGet(ctx, null);
        }
        // Keeps the marker from being returned as an id: it maps to an empty string, and so does
        // null.
        String id = !NOT_SUPPORT.equals(mOaid) && mOaid != null ? mOaid : "";
        LogUtils.i("OAidHelper", "oaid=" + id);
        return id;
    }

    @Override
    public void getId(Context ctx, OnDeviceIdResultListener onResultListener) {
        if (TextUtils.isEmpty(mOaid)) {
            if (!isPrivacyAgreed) {
                onResultListener.onGetError(new Exception("隐私保护"));
                return;
            }
            tryGet(ctx, onResultListener);
        } else {
            // A stored unsupported marker becomes an error, which moves DeviceIdUtils on to the
            // next helper.
            if (NOT_SUPPORT.equals(mOaid)) {
                onResultListener.onGetError(new Exception("不支持OAID"));
            } else {
                onResultListener.onGet(getIdType(), mOaid);
            }
        }
    }

    private void setNotSupport() {
        // Stored so that the unsupported result is restored by the constructor after a restart.
        mOaid = NOT_SUPPORT;
        DeviceIdPreferences.getInstance().put("oaid", NOT_SUPPORT);
    }

    private void tryGet(Context ctx, OnDeviceIdResultListener onResultListener) {
    }

    @Override
    public String getIdType() {
        return "oaid";
    }

    private static class SingletonHolder {
        private static final OAidHelper instance = new OAidHelper();
    }
}
