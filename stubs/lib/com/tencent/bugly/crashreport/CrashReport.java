package com.tencent.bugly.crashreport;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for Tencent Bugly crash reporting (a cloud service with native code): accepts the
 * app's calls and reports nothing.
 */
public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void postCatchedException(Throwable throwable) {
    }

    public static void setUserSceneTag(Context context, int tagId) {
    }

    public static void setJavascriptMonitor(WebView webView, boolean autoInject) {
    }
}
