// Stand-in for the NetEase slider captcha SDK (com.netease.nis.captcha): the settings of a check.
package com.netease.nis.captcha;

import android.content.Context;

public final class CaptchaConfiguration {
    final Context context;
    /**
     * This stub keeps the id but never reads it, while the SDK uses it to pick the captcha it
     * loads.
     */
    final String captchaId;
    final boolean touchOutsideDisappear;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder b, Context context) {
        this.context = context;
        this.captchaId = b.captchaId;
        this.touchOutsideDisappear = b.touchOutsideDisappear;
        this.listener = b.listener;
    }

    public static final class Builder {
        private String captchaId;
        private boolean touchOutsideDisappear = true;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder touchOutsideDisappear(boolean disappear) {
            this.touchOutsideDisappear = disappear;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
