/*
 * Produces one device id for the app by trying id sources in a fixed order, each answering through
 * a callback, and persisting the first delivered id under "sync_device_id". registerDeviceSdk and
 * reGet start a lookup, but only after OAID privacy consent has been set. getDeviceIdSync returns
 * the in-memory or stored id, otherwise starts a lookup and, if deviceId is still empty
 * afterwards, falls back to the UUID-based id. The three static getters forward to SignUtils'
 * cached digests.
 */
package com.sx.core.device;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sx.core.device.impl.AndroidIdHelper;
import com.sx.core.device.impl.IIdHelper;
import com.sx.core.device.impl.OAidHelper;
import com.sx.core.device.impl.UUidHelper;
import com.sx.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取设备唯一id. 按照优先级顺序 ：
 * <p>
 * 1.oaid
 * 2.androidId
 * 3.uuid
 * <p>
 */
public class DeviceIdUtils {
    public static final String TAG = "DeviceIdUtils";
    /**
     * Prevents overlapping lookups: set before a lookup starts and cleared in either final
     * callback.
     */
    private boolean isDoGetting = false;
    private final List<IIdHelper> iIdHelpers = new ArrayList<>();
    /**
     * Index of the helper being tried, shared by the whole chain, so only one lookup can safely
     * run at a time.
     */
    private int executePos;
    /**
     * The same singleton whose privacy flag reGet checks before any lookup.
     */
    private final OAidHelper oAidHelper = OAidHelper.getInstance();
    private String deviceId;
    private final UUidHelper uUidHelper;

    /**
     * List order is the try order: oaid, then android id, then uuid. uUidHelper is also kept
     * separately for the final fallback.
     */
    private DeviceIdUtils() {
        iIdHelpers.add(oAidHelper);
        iIdHelpers.add(new AndroidIdHelper());
        uUidHelper = new UUidHelper();
        iIdHelpers.add(uUidHelper);
    }

    public static DeviceIdUtils getInstance() {
        return Inner.instance;
    }

    public void registerDeviceSdk(Application app) {
        reGet(app);
        SignUtils.preGetSign();
    }

    public String getDeviceIdSync(Context ctx) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String deviceIdPre = DeviceIdPreferences.getInstance().getSting("sync_device_id");
        if (!TextUtils.isEmpty(deviceIdPre)) {
            deviceId = deviceIdPre;
            return deviceIdPre;
        }
        // Helpers that answer immediately fill deviceId before reGet returns. If it is still empty
        // (no consent or a lookup already running), the UUID id is used but not stored under
        // "sync_device_id".
        reGet(ctx);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = uUidHelper.getUUid();
        }
        return deviceId;
    }

    public void reGet(Context ctx) {
        if (!oAidHelper.isPrivacyAgreed()) {
            return;
        }
        // Once an id is stored, no new lookup runs, so that id stays fixed as long as the
        // preference exists.
        String deviceIdPre = DeviceIdPreferences.getInstance().getSting("sync_device_id");
        if (!TextUtils.isEmpty(deviceIdPre)) {
            return;
        }
        if (isDoGetting) {
            return;
        }
        isDoGetting = true;
        LogUtils.i(TAG, "begin time=" + System.currentTimeMillis() + "开始获取DeviceId ");
        getDeviceIdInner(ctx, new OnDeviceIdResultListener() {
            @Override
            public void onGet(String idType, String id) {
                isDoGetting = false;
                // Persisting here is what makes later getDeviceIdSync and reGet calls return
                // early.
                deviceId = id;
                DeviceIdPreferences.getInstance().put("sync_device_id", deviceId);
                LogUtils.i(TAG, "end time=" + System.currentTimeMillis() + "_idType= " + idType + "_id=" + id);
            }

            @Override
            public void onGetError(Exception e) {
                isDoGetting = false;
            }
        });
    }

    private void getDeviceIdInner(Context context, OnDeviceIdResultListener idResultListener) {
        executePos = 0;
        OnDeviceIdResultListener onAOTResult = new OnDeviceIdResultListener() {
            @Override
            public void onGet(String idType, String id) {
                // The first helper to report an id ends the chain, and later helpers are not
                // tried.
                idResultListener.onGet(idType, id);
            }

            @Override
            public void onGetError(Exception e) {
                if (e != null) {
                    Log.i(TAG, "exception=" + e.getMessage());
                }
                // Each error advances to the next helper, passing this same listener so the chain
                // continues. For example, oaid reports an error, executePos becomes 1 and the
                // android id helper runs. Past the last helper, the uuid id is delivered, so
                // running out of helpers still ends in onGet.
                executePos++;
                if (executePos < iIdHelpers.size()) {
                    iIdHelpers.get(executePos).getId(context, this);
                } else {
                    idResultListener.onGet(uUidHelper.getIdType(), uUidHelper.getUUid());
                }
            }
        };
        iIdHelpers.get(executePos).getId(context, onAOTResult);
    }


    public static String getSignMD5() {
        return SignUtils.getSignMd5WithCache();
    }

    public static String getSignSHA1() {
        return SignUtils.getSignSHA1WithCache();
    }

    public static String getSignSHA256() {
        return SignUtils.getSignSHA256WithCache();
    }

    private static class Inner {
        private static final DeviceIdUtils instance = new DeviceIdUtils();
    }
}
