// Stand-in for the IM kit's TUIGroupLog (Tencent TUIKit tuigroup): the group pages' log.
package com.tencent.qcloud.tuikit.tuigroup.util;

import android.util.Log;

public class TUIGroupLog {
    public static void e(String tag, String msg) {
        Log.e("TUIGroup-" + tag, msg);
    }
}
