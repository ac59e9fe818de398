package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): told
 * whether the connection to the IM server came up.
 */
public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
