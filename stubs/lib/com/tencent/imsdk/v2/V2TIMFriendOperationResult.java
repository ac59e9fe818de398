package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): the
 * outcome of a relation change for one user (result code 0 on success).
 */
public class V2TIMFriendOperationResult {
    private String userID;
    private int resultCode;
    private String resultInfo;

    public String getUserID() {
        return userID;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
