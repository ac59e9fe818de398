package com.hjq.permissions;

import android.Manifest;

/**
 * Stand-in for hjq XXPermissions' permission names (not served by the registry).
 */
public final class Permission {
    public static final String CAMERA = Manifest.permission.CAMERA;

    public static final class Group {
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
