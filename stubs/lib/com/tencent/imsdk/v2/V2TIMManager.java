package com.tencent.imsdk.v2;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): the SDK
 * entry. It keeps this device's login (identifier, UserSig and status), checks the login with the
 * IM server (the backend stand-in, see ImServer) and, while logged in, polls it for messages and
 * conversation changes, which it hands to the message and conversation listeners.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    /** The server's codes for a UserSig it does not (or no longer) accept. */
    static final int ERR_USER_SIG_EXPIRED = 70001;
    static final int ERR_USER_SIG_INVALID = 70003;

    private static final long POLL_MS = 300;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();

    private volatile String loginUser;
    private volatile String userSig;
    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;
    /** The server's message sequence this device has seen up to. */
    private long syncedSeq;
    private ScheduledFuture<?> polling;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    /** Connects to the IM server; the listener hears whether it answered. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        ImServer.IO.execute(() -> {
            try {
                ImServer.request("GET", "im/ping", null, null, "", "");
                if (listener != null) ImServer.main(listener::onConnectSuccess);
            } catch (ImServer.ImError e) {
                if (listener != null) ImServer.main(() -> listener.onConnectFailed(e.code, e.getMessage()));
            }
        });
        return true;
    }

    /**
     * Logs this device in as userID; the server must accept userSig for that identifier. A login
     * replaces an earlier one.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            ImServer.main(() -> callback.onError(ERR_INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        loginStatus = V2TIM_STATUS_LOGINING;
        ImServer.async(() -> {
            stopPolling();
            try {
                JsonObject data = ImServer.request("POST", "im/login", null, null, userID, userSig).getAsJsonObject();
                loginUser = userID;
                this.userSig = userSig;
                loginStatus = V2TIM_STATUS_LOGINED;
                syncedSeq = data.get("seq").getAsLong();
                CONVERSATION_MANAGER.forget();
                polling = ImServer.IO.scheduleWithFixedDelay(this::poll, POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
                return null;
            } catch (ImServer.ImError e) {
                loginUser = null;
                this.userSig = null;
                loginStatus = V2TIM_STATUS_LOGOUT;
                throw e;
            }
        }, callback);
    }

    public void logout(V2TIMCallback callback) {
        ImServer.async(() -> {
            dropSession();
            return null;
        }, callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    /** Leaves a group; the group's conversation goes from this user's list. */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        ImServer.async(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("groupID", groupID);
            return call("POST", "im/group/quit", null, body);
        }, callback);
    }

    /** Sets this user's IM profile (nickname, avatar), which others see on messages and conversations. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        ImServer.async(() -> call("POST", "im/profile", null, ImServer.GSON.toJsonTree(info)), callback);
    }

    /**
     * A request as the logged-in user, on the IM thread. A UserSig the server no longer accepts ends
     * the login, and the call fails as not logged in.
     */
    JsonElement call(String method, String path, Map<String, String> query, JsonElement body) throws ImServer.ImError {
        String user = loginUser;
        String sig = userSig;
        if (loginStatus != V2TIM_STATUS_LOGINED || user == null) {
            throw new ImServer.ImError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        try {
            return ImServer.request(method, path, query, body, user, sig);
        } catch (ImServer.ImError e) {
            if (e.code == ERR_USER_SIG_EXPIRED || e.code == ERR_USER_SIG_INVALID) {
                dropSession();
                throw new ImServer.ImError(ERR_SDK_NOT_LOGGED_IN, "not logged in: " + e.getMessage());
            }
            throw e;
        }
    }

    /** Uploads a file as the logged-in user. */
    JsonElement upload(byte[] bytes) throws ImServer.ImError {
        if (loginStatus != V2TIM_STATUS_LOGINED) throw new ImServer.ImError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return ImServer.upload(bytes, loginUser, userSig);
    }

    private void dropSession() {
        stopPolling();
        loginUser = null;
        userSig = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        CONVERSATION_MANAGER.forget();
    }

    private void stopPolling() {
        if (polling != null) {
            polling.cancel(false);
            polling = null;
        }
    }

    /** Fetches what arrived since the last poll and hands it to the listeners on the main thread. */
    private void poll() {
        String user = loginUser;
        try {
            JsonObject data = call("GET", "im/sync", Map.of("after", String.valueOf(syncedSeq)), null).getAsJsonObject();
            if (user == null || !user.equals(loginUser)) return;
            syncedSeq = data.get("seq").getAsLong();
            for (JsonElement m : data.getAsJsonArray("messages")) {
                V2TIMMessage message = V2TIMMessage.fromServer(m, user);
                if (!message.isSelf()) ImServer.main(() -> MESSAGE_MANAGER.deliver(message));
            }
            CONVERSATION_MANAGER.changed(data.getAsJsonArray("conversations"), user);
        } catch (ImServer.ImError e) {
            // Not logged in any more, or the server did not answer: the next poll (if any) tries again.
        }
    }
}
