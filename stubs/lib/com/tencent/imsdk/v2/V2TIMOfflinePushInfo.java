package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): offline
 * push settings of a message (the app passes none).
 */
public class V2TIMOfflinePushInfo {
}
