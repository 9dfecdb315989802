// Stand-in for the IM kit's IUIKitCallback (Tencent TUIKit tuicore): the result of a kit presenter call.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    default void onSuccess(T data) {
    }

    default void onError(String module, int errCode, String errMsg) {
    }
}
