package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for hjq XXPermissions' result callback (not served by the registry).
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
