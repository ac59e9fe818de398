package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): one
 * conversation of the logged-in user, with a user (type 1, "c2c_" + userID) or a group (type 2,
 * "group_" + groupID): its name and avatar, unread count and last message.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private String conversationID;
    private int type;
    private String userID;
    private String groupID;
    private String groupType = "";
    private String showName;
    private String faceUrl;
    private int unreadCount;
    private V2TIMMessage lastMessage;

    /** A conversation as the server sent it, seen by {@code me}. */
    static V2TIMConversation fromServer(com.google.gson.JsonElement json, String me) {
        V2TIMConversation c = ImServer.GSON.fromJson(json, V2TIMConversation.class);
        com.google.gson.JsonElement last = json.getAsJsonObject().get("lastMessage");
        c.lastMessage = last == null || last.isJsonNull() ? null : V2TIMMessage.fromServer(last, me);
        return c;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
