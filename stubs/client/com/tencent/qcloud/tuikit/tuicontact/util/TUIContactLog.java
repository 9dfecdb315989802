// Stand-in for the IM kit's TUIContactLog (Tencent TUIKit tuicontact): the contact pages' log.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.util.Log;

public class TUIContactLog {
    public static void i(String tag, String msg) {
        Log.i("TUIContact-" + tag, msg);
    }
}
