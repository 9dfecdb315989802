/*
 * Reads the device's ANDROID_ID from secure settings once per process and caches it in a lazily
 * created singleton, so later calls skip the lookup and ignore the context passed in. Exceptions
 * and null results become an empty string, so getAndroidID never returns null.
 */
package com.sx.core.device;

import android.content.Context;
import android.provider.Settings;

public class AndroidIDUtils {
    private String androidID;
    /**
     * Set after the first attempt even when it failed, so an empty result is cached and not
     * retried.
     */
    private boolean hasGet;


    private static class Inner {
        private static final AndroidIDUtils instance = new AndroidIDUtils();
    }

    private AndroidIDUtils() {
        this.hasGet = false;
        this.androidID = "";
    }

    public static AndroidIDUtils getInstance() {
        return AndroidIDUtils.Inner.instance;
    }

    public String getAndroidID(Context ctx) {
        if (!this.hasGet) {
            String androidID = null;
            try {
                androidID = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 该值为部分设备共用的无效 ANDROID_ID，视为未获取到
            if ("9774d56d682e549c".equals(androidID)) {
                this.androidID = "";
            } else {
                this.androidID = androidID == null ? "" : androidID;
            }

            this.hasGet = true;
        }

        return this.androidID == null ? "" : this.androidID;
    }
}
