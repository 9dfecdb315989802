// Stand-in for the IM kit's TUICore (Tencent TUIKit tuicore): starts a kit or app page by its class's simple name,
// looked up among the activities of the app's manifest.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TUICore {
    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param, -1);
    }

    public static void startActivity(Object starter, String activityName, Bundle param, int requestCode) {
        Context context = starter instanceof Fragment ? ((Fragment) starter).getContext()
                : starter instanceof Context ? (Context) starter : TUILogin.getAppContext();
        Intent intent = new Intent();
        intent.setClassName(context, findActivity(context, activityName));
        if (param != null) {
            intent.putExtras(param);
        }
        if (starter instanceof Activity && requestCode >= 0) {
            ((Activity) starter).startActivityForResult(intent, requestCode);
        } else if (starter instanceof Fragment && requestCode >= 0) {
            ((Fragment) starter).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    private static String findActivity(Context context, String simpleName) {
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities != null) {
                for (ActivityInfo info : activities) {
                    if (info.name.endsWith("." + simpleName)) {
                        return info.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        throw new IllegalArgumentException("no activity named " + simpleName + " in the manifest");
    }
}
