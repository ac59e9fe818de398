package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): a
 * message with one element (text, image, custom data or group tips), its sender and their profile,
 * the one-to-one peer or group, the server's time (seconds) and sequence, and whether the peer has
 * read it.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    static final int V2TIM_MSG_STATUS_SENDING = 1;
    static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private String msgID;
    private long seq;
    private long timestamp;
    private String sender;
    private String nickName;
    private String nameCard;
    private String faceUrl;
    private String userID;
    private String groupID;
    private int elemType;
    private int status = V2TIM_MSG_STATUS_SENDING;
    private boolean self;
    private boolean peerRead;
    private V2TIMTextElem textElem;
    private V2TIMImageElem imageElem;
    private V2TIMCustomElem customElem;
    private V2TIMGroupTipsElem groupTipsElem;

    V2TIMMessage() {
    }

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    /** A message as the server sent it, seen by the logged-in identifier {@code me}. */
    static V2TIMMessage fromServer(JsonElement json, String me) {
        V2TIMMessage m = ImServer.GSON.fromJson(json, V2TIMMessage.class);
        m.self = m.sender != null && m.sender.equals(me);
        m.status = V2TIM_MSG_STATUS_SEND_SUCC;
        return m;
    }

    /** Takes over what the server stored for this (sent) message; a local image path stays. */
    void sent(V2TIMMessage stored) {
        String path = imageElem == null ? null : imageElem.getPath();
        msgID = stored.msgID;
        seq = stored.seq;
        timestamp = stored.timestamp;
        sender = stored.sender;
        nickName = stored.nickName;
        faceUrl = stored.faceUrl;
        userID = stored.userID;
        groupID = stored.groupID;
        imageElem = stored.imageElem;
        if (imageElem != null) imageElem.setPath(path);
        self = true;
        status = V2TIM_MSG_STATUS_SEND_SUCC;
    }

    void failed() {
        status = V2TIM_MSG_STATUS_SEND_FAIL;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getSeq() {
        return seq;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getElemType() {
        return elemType;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return groupTipsElem;
    }

    void setTextElem(V2TIMTextElem textElem) {
        this.textElem = textElem;
    }

    void setImageElem(V2TIMImageElem imageElem) {
        this.imageElem = imageElem;
    }

    void setCustomElem(V2TIMCustomElem customElem) {
        this.customElem = customElem;
    }
}
