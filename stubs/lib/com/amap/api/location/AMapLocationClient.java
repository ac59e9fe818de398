package com.amap.api.location;

import android.content.Context;

/**
 * Stand-in for the AMap location SDK (its positioning needs AMap's native library, a key and a
 * device fix, none of which exist here): it keeps the listener and options, and a started request
 * never yields a fix, so screens go on without a place.
 */
public class AMapLocationClient {
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
