// Stand-in for the IM kit's TUICallback (Tencent TUIKit tuicore): the result of TUILogin.login.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
