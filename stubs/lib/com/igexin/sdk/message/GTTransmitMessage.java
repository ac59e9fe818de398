package com.igexin.sdk.message;

/** Stand-in for the GeTui push SDK's pass-through message: the payload bytes the server sent. */
public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
