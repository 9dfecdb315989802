/*
 * Before the permission request is launched, shows the stored descriptions in one toast, one per
 * line. It then hands the request to the interface's default behaviour.
 */
package com.sx.architecture.permission;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.sx.architecture.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the user what the permissions are for (one text per permission asked) while the system
 * asks for them.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    private List<String> permissionsDes = new ArrayList<>();

    public List<String> getPermissionsDes() {
        return permissionsDes;
    }

    public void setPermissionsDes(List<String> permissionsDes) {
        // Keeps the caller's list itself, so later changes to that list show at the next request.
        this.permissionsDes = permissionsDes;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        // A null or empty list skips the toast and goes straight to the request.
        if (permissionsDes != null && !permissionsDes.isEmpty()) {
            ToastUtils.showNormalToast(TextUtils.join("\n", permissionsDes));
        }
        IPermissionInterceptor.super.launchPermissionRequest(activity, permissions, callback);
    }
}
