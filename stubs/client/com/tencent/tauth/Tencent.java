// Stand-in for the QQ Open SDK's entry point (no registry serves the SDK).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login and share need the QQ app: without it, they end in onError with {@link #ERROR_QQ_NOT_INSTALLED}; with it, the request
 * is handed to QQ, whose answer comes back through {@link #handleResultData}.
 */
public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String ACTION_LOGIN = "com.tencent.open.login";
    private static final String ACTION_SHARE = "com.tencent.open.share";
    private static final int REQUEST_LOGIN = 11101;
    private static final int REQUEST_SHARE_QQ = 10103;
    private static final int REQUEST_SHARE_QZONE = 10104;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    /**
     * The authorities argument is ignored in this stub, whereas the QQ Open SDK uses it as the
     * FileProvider authority through which shared files are passed to QQ.
     */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context);
    }

    public void loginServerSide(Activity activity, String scope, IUiListener listener) {
        Bundle params = new Bundle();
        params.putString("scope", scope);
        send(activity, ACTION_LOGIN, params, REQUEST_LOGIN, listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        send(activity, ACTION_SHARE, params, REQUEST_SHARE_QQ, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        send(activity, ACTION_SHARE, params, REQUEST_SHARE_QZONE, listener);
    }

    private void send(Activity activity, String action, Bundle params, int requestCode, IUiListener listener) {
        if (!isQQInstalled()) {
            if (listener != null) {
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装", "QQ is not installed"));
            }
            return;
        }
        Intent intent = new Intent(action).setPackage(QQ_PACKAGE).putExtras(params).putExtra("appid", appId);
        activity.startActivityForResult(intent, requestCode);
    }

    private boolean isQQInstalled() {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reads QQ's answer: "key_response" (JSON) completes, "key_error_code" fails, nothing cancels.
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (data == null || (!data.hasExtra("key_response") && !data.hasExtra("key_error_code"))) {
            listener.onCancel();
        } else if (data.hasExtra("key_error_code")) {
            listener.onError(new UiError(data.getIntExtra("key_error_code", -1),
                    data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
        } else {
            try {
                listener.onComplete(new JSONObject(data.getStringExtra("key_response")));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "返回数据错误", e.getMessage()));
            }
        }
        return true;
    }
}
