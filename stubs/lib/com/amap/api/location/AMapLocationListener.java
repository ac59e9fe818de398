package com.amap.api.location;

/**
 * Part of the AMap location stand-in (see AMapLocationClient): receives a location result.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
