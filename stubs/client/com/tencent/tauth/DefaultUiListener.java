package com.tencent.tauth;

/**
 * Stand-in for the QQ Open SDK: a listener that ignores every answer until a method is overridden.
 */
public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
