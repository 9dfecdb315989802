// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: asks the
// platform for permissions and reports the answer. Called members only.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return PermissionFragment.notGranted(context, Arrays.asList(permissions)).isEmpty();
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String[] group) {
        for (String p : group) permission(p);
        return this;
    }

    public XXPermissions permission(String[][] groups) {
        for (String[] g : groups) permission(g);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Answers at once when all are granted already; otherwise asks through the interceptor. */
    public void request(OnPermissionCallback callback) {
        if (PermissionFragment.notGranted(context, permissions).isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            throw new IllegalArgumentException("permissions can only be asked from an activity");
        }
        // Here only the launch goes through the interceptor, and the answer goes straight to the
        // callback; in the library the interceptor also passes on the granted and denied results.
        interceptor.launchPermissionRequest((Activity) c, new ArrayList<>(permissions), callback);
    }
}
