/*
 * Holds one location result as a plain Location subclass: each getter returns what its setter last
 * stored, and the error code starts at 0, equal to LOCATION_SUCCESS.
 */
package com.amap.api.location;

import android.location.Location;

/**
 * Part of the AMap location stand-in (see AMapLocationClient): a location result with the
 * address fields the app reads; errorCode 0 is a fix.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    private int errorCode;
    private String errorInfo = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getDescription() { return errorInfo; }
}
