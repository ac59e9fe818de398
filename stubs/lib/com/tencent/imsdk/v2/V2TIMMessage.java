package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): a
 * message, here only its sender's user id.
 */
public class V2TIMMessage {
    private String sender;

    public String getSender() {
        return sender;
    }
}
