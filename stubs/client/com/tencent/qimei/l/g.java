// Stand-in for Qimei's internal key-value store (named as LaunchStateTracker calls it): longs kept in the
// application's shared preferences, one file per storage key.
package com.tencent.qimei.l;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qimei.y.d;

public class g {
    private final SharedPreferences preferences;

    private g(String key) {
        preferences = d.b().c().getSharedPreferences("qimei_" + key, Context.MODE_PRIVATE);
    }

    public static g b(String key) {
        return new g(key);
    }

    public long c(String name) {
        return preferences.getLong(name, 0);
    }

    public void a(String name, long value) {
        preferences.edit().putLong(name, value).apply();
    }

    public void a(String name) {
        preferences.edit().remove(name).apply();
    }
}
