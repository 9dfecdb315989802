/*
 * Stand-in for the TPNS push SDK (com.tencent.android.tpush), which is not served here: only the
 * members the app calls. The answer to a registration call.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    /** data: the device token (a String). */
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
