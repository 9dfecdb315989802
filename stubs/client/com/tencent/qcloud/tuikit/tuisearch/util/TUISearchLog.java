// Stand-in for the IM kit's TUISearchLog (Tencent TUIKit tuisearch): the search's log.
package com.tencent.qcloud.tuikit.tuisearch.util;

import android.util.Log;

public class TUISearchLog {
    public static void d(String tag, String msg) {
        Log.d("TUISearch-" + tag, msg);
    }
}
