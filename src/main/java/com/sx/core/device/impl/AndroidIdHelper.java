/*
 * Id source that reports the cached ANDROID_ID through onGet and never calls onGetError, so an
 * empty ANDROID_ID is also delivered as a result and ends DeviceIdUtils' chain.
 */
package com.sx.core.device.impl;

import android.content.Context;

import com.sx.core.device.AndroidIDUtils;
import com.sx.core.device.OnDeviceIdResultListener;

public class AndroidIdHelper implements IIdHelper {
    @Override
    public void getId(Context ctx, OnDeviceIdResultListener onResultListener) {
        onResultListener.onGet(getIdType(), AndroidIDUtils.getInstance().getAndroidID(ctx));
    }

    @Override
    public String getIdType() {
        return "android_id";

    }
}
