package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): a
 * conversation with its unread count, group type ("" for a one-to-one chat) and last message.
 */
public class V2TIMConversation {
    private int unreadCount;
    private String groupType = "";
    private V2TIMMessage lastMessage;

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getGroupType() {
        return groupType;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
