// Stand-in for the NetEase slider captcha SDK (com.netease.nis.captcha): what the check reports.
package com.netease.nis.captcha;

public interface CaptchaListener {
    /** The check was passed: validate is the one-time token the server accepts. */
    void onValidate(String result, String validate, String msg);

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String msg);

    void onReady();
}
