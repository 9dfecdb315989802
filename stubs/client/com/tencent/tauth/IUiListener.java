package com.tencent.tauth;

/**
 * Stand-in for the QQ Open SDK (no registry serves it): the answer of a QQ login or share.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
