// Stand-in for XXPermissions (com.hjq.permissions): the step that asks the platform, which an app may wrap.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment.request(activity, permissions, callback);
    }
}
