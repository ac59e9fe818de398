package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for hjq XXPermissions' result callback (not served by the registry).
 */
public interface OnPermissionCallback {
    void onGranted(List<String> granted, boolean all);

    default void onDenied(List<String> denied, boolean never) {
    }
}
