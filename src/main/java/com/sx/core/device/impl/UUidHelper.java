/*
 * Fallback id source that creates a random id once, stores it under "device_id" and reuses it
 * afterwards. It always reports through onGet.
 */
package com.sx.core.device.impl;

import android.content.Context;
import android.text.TextUtils;

import com.sx.core.device.DeviceIdPreferences;
import com.sx.core.device.OnDeviceIdResultListener;
import com.sx.core.utils.MD5Utils;

import java.util.UUID;

public class UUidHelper implements IIdHelper {
    /**
     * Static, so every UUidHelper instance shares the loaded value.
     */
    private static String uuId;

    @Override
    public void getId(Context ctx, OnDeviceIdResultListener onResultListener) {
        onResultListener.onGet(getIdType(), getUUid());
    }

    public String getUUid() {
        if (TextUtils.isEmpty(uuId)) {
            uuId = DeviceIdPreferences.getInstance().getSting("device_id");
            if (TextUtils.isEmpty(uuId)) {
                // A dash-free random UUID with the current milliseconds appended is hashed by
                // MD5Utils.md5. The hash is persisted so later launches load it instead of
                // generating a new one.
                String uuid = UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis();
                String md5DeviceId = MD5Utils.md5(uuid);
                DeviceIdPreferences.getInstance().put("device_id", md5DeviceId);
                uuId = md5DeviceId;
            }
        }
        return uuId;
    }

    @Override
    public String getIdType() {
        return "uuid";
    }
}
