package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): the
 * settings handed to initSDK; only the log level.
 */
public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_INFO = 4;

    private int logLevel = V2TIM_LOG_INFO;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
