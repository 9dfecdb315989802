// Stand-in for XXPermissions (com.hjq.permissions): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all were granted; allGranted tells which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some were denied; never: the user asked not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
