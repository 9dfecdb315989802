/*
 * Stand-in for the TPNS push SDK (com.tencent.android.tpush), which is not served here: only the
 * members the app calls. Registration gives the device a token, made once on the device and kept
 * in its own preferences, as the push service keeps one token per installed app; no messages are
 * delivered.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
    private static final String PREFS = "tpns_stand_in";
    private static final String TOKEN = "token";

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (context == null) {
            callback.onFail(null, -1, "no context");
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(TOKEN, token).apply();
        }
        callback.onSuccess(token, 0);
    }
}
