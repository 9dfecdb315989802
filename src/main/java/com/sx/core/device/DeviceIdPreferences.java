/*
 * Wraps the app's private "sx" SharedPreferences in a singleton that stores strings and booleans
 * under caller-chosen keys. The oaid, uuid, device id and signature code all use it as their
 * persistent cache.
 */
package com.sx.core.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.sx.core.app.GlobalApp;

public class DeviceIdPreferences {
    private final SharedPreferences sp;

    private DeviceIdPreferences() {
        // GlobalApp.get() must already return the application when getInstance is first called,
        // because the holder builds the instance at that moment.
        this.sp = GlobalApp.get().getSharedPreferences("sx", Context.MODE_PRIVATE);
    }

    public static DeviceIdPreferences getInstance() {
        return DeviceIdPreferences.Inner.instance;
    }

    public void put(String key, String value) {
        SharedPreferences.Editor editor = this.sp.edit();
        editor.putString(key, value);
        // apply returns before the write reaches disk, but later reads in this process already see
        // the new value.
        editor.apply();
    }

    public void put(String key, Boolean value) {
        SharedPreferences.Editor editor = this.sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public String getSting(String key) {
        // A missing key reads as an empty string, which callers treat as "not cached yet".
        return this.sp.getString(key, "");
    }

    public boolean getBoolean(String key, boolean dftVal) {
        return this.sp.getBoolean(key, dftVal);
    }

    private static class Inner {
        private static final DeviceIdPreferences instance = new DeviceIdPreferences();
    }
}
