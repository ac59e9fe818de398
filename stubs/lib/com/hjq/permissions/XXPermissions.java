package com.hjq.permissions;

/**
 * Stand-in for hjq XXPermissions (not served by the registry).
 */
public final class XXPermissions {
    private static boolean scopedStorage;

    public static void setScopedStorage(boolean scoped) {
        scopedStorage = scoped;
    }
}
