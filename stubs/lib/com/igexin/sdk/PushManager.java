package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the GeTui push service's PushManager (the SDK is not served): there is no push
 * cloud here, so initialize accepts the call and does nothing.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }
}
