// Stand-in for the IM kit's ToastUtil (Tencent TUIKit tuicore): short and long toasts from any thread.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUILogin;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(TUILogin.getAppContext(), message, duration).show());
    }
}
