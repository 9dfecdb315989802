// Stand-in for the IM kit's TUIChatLog (Tencent TUIKit tuichat): the chat pages' log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void e(String tag, String msg) {
        Log.e("TUIChat-" + tag, msg);
    }
}
