package com.hjq.permissions;

import android.Manifest;

/**
 * Stand-in for hjq XXPermissions' permission names (not served by the registry).
 */
public final class Permission {
    public static final String CAMERA = Manifest.permission.CAMERA;
}
