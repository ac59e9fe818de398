package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): login
 * state of this device and the conversation manager. A login needs a user id and a signature.
 */
public class V2TIMManager {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "invalid parameters");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }
}
