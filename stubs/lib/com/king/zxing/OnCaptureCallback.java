package com.king.zxing;

/**
 * Stand-in for zxing-lite 1.x's scan callback (the library is not served by the registry): receives
 * the text of a decoded code; true means the result was handled.
 */
public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
