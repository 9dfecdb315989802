/*
 * Every read passes a fixed default, so an absent key yields null, false or 0, and every write is
 * applied on a fresh editor.
 */
package com.sx.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.sx.core.app.GlobalApp;

/**
 * IPreference over the app's SharedPreferences file "normal_setting". The file is opened on each
 * use, so the store may be created before GlobalApp.init.
 */
public class NormalPreferenceImpl implements IPreference {

    private static final String FILE = "normal_setting";

    /**
     * SharedPreferences keeps one instance per file name in a process, so looking it up on each
     * call costs only a lookup, not a reload.
     */
    private SharedPreferences prefs() {
        return GlobalApp.get().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key) {
        return prefs().getString(key, null);
    }

    @Override
    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    @Override
    public int getInteger(String key) {
        return prefs().getInt(key, 0);
    }

    @Override
    public Long getLong(String key) {
        // The primitive long is boxed into the Long the interface declares, so this never returns
        // null.
        return prefs().getLong(key, 0L);
    }

    @Override
    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a later read in
        // this process sees the value before it is saved.
        prefs().edit().putString(key, value).apply();
    }

    @Override
    public void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    @Override
    public void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    @Override
    public void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    @Override
    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
