package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): the
 * app-defined bytes of a custom message.
 */
public class V2TIMCustomElem {
    private byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
