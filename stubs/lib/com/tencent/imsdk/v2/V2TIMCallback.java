package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): the
 * callback of an IM operation without a result.
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
