package com.igexin.sdk.message;

/** Stand-in for the GeTui push SDK's command receipt; the app only logs it. */
public class GTCmdMessage {
}
