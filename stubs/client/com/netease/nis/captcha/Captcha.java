// Stand-in for the NetEase slider captcha SDK (com.netease.nis.captcha), which no registry here
// serves: validate() shows a slider; sliding it to the end completes the check, and the stand-in
// then gets a one-time token from the server stand-in (GET <api.base>captcha/validate) and hands it
// to the app as validate.
package com.netease.nis.captcha;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class Captcha {

    public enum CloseType {USER_CLOSE, VERIFY_SUCCESS_CLOSE}

    private static final Captcha INSTANCE = new Captcha();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration config;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration config) {
        this.config = config;
        return this;
    }

    /**
     * This stub shows a plain slider and takes its token from the app's own server, while the SDK
     * loads, in a web view, the captcha that the configured id names from its own service.
     */
    public void validate() {
        final CaptchaConfiguration cfg = config;
        final Dialog dialog = new Dialog(cfg.context);
        LinearLayout layout = new LinearLayout(cfg.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView title = new TextView(cfg.context);
        title.setText("Slide to verify  向右滑动完成验证");
        final SeekBar slider = new SeekBar(cfg.context);
        slider.setMax(100);
        layout.addView(title);
        layout.addView(slider);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(cfg.touchOutsideDisappear);
        dialog.setOnCancelListener(d -> cfg.listener.onClose(CloseType.USER_CLOSE));
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress < seekBar.getMax() || !seekBar.isEnabled()) return;
                seekBar.setEnabled(false);
                new Thread(() -> fetchToken(cfg, dialog)).start();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.isEnabled()) seekBar.setProgress(0);
            }
        });
        dialog.show();
        cfg.listener.onReady();
    }

    private void fetchToken(CaptchaConfiguration cfg, Dialog dialog) {
        try {
            String base = System.getProperty("api.base", "https://www.api-host.example/");
            HttpURLConnection conn = (HttpURLConnection) new URL(base + "captcha/validate").openConnection();
            conn.setConnectTimeout(5000);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                final String token = new JSONObject(out.toString("UTF-8")).getJSONObject("data").getString("validate");
                main.post(() -> {
                    // Dismissing does not run the cancel listener, so after a pass no onClose
                    // follows, whereas the SDK closes with VERIFY_SUCCESS_CLOSE.
                    dialog.dismiss();
                    cfg.listener.onValidate("true", token, "");
                });
            }
        } catch (Exception e) {
            main.post(() -> {
                dialog.dismiss();
                cfg.listener.onError(-1, String.valueOf(e.getMessage()));
            });
        }
    }
}
