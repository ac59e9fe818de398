/*
 * Each call goes through ImServer.async to the IM server: a send posts the message JSON with
 * receiver and groupID to im/send, and history and read marks name a conversation as c2c_ or
 * group_ plus the ID.
 */
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): builds
 * messages, sends them through the IM server to a user or a group, reads a conversation's history
 * (newest first) and marks conversations read. Messages from others reach the added listeners.
 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    void deliver(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(message);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.setTextElem(new V2TIMTextElem(text));
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        m.setImageElem(new V2TIMImageElem(imagePath));
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.setCustomElem(new V2TIMCustomElem(data));
        return m;
    }

    /**
     * Sends to a user (receiver) or a group (groupID). An image is uploaded first. On success the
     * callback gets the same message, now carrying the server's id, time and sender profile.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // This stub ignores priority, onlineUserOnly and offlinePushInfo. In the Tencent IM SDK,
        // onlineUserOnly messages reach only online users and are not stored, and the push info
        // shapes offline notifications.
        ImServer.async(() -> {
            if (message == null || ((receiver == null || receiver.isEmpty()) && (groupID == null || groupID.isEmpty()))) {
                throw new ImServer.ImError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid parameters");
            }
            try {
                JsonObject body = ImServer.GSON.toJsonTree(message).getAsJsonObject();
                if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                    body.add("imageElem", uploadImage(message.getImageElem().getPath()));
                }
                body.addProperty("receiver", receiver);
                body.addProperty("groupID", groupID);
                JsonElement stored = V2TIMManager.getInstance().call("POST", "im/send", null, body);
                message.sent(V2TIMMessage.fromServer(stored, V2TIMManager.getInstance().getLoginUser()));
                return message;
            } catch (ImServer.ImError e) {
                message.failed();
                throw e;
            }
        }, callback);
        return message == null ? null : message.getMsgID();
    }

    /** Uploads the image file; answers the image element with its stored sizes. */
    private JsonElement uploadImage(String path) throws ImServer.ImError {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(new File(path == null ? "" : path).toPath());
        } catch (IOException e) {
            throw new ImServer.ImError(6017, "image file not readable: " + path);
        }
        String url = V2TIMManager.getInstance().upload(bytes).getAsJsonObject().get("url").getAsString();
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, size);
        V2TIMImageElem elem = new V2TIMImageElem(path);
        // This stub gives the original, large and thumbnail entries (types 0 to 2) the same
        // uploaded URL and full decoded size, whereas the Tencent IM SDK serves scaled-down large
        // and thumbnail versions.
        for (int type = 0; type < 3; type++) {
            elem.getImageList().add(new V2TIMImageElem.V2TIMImage(url + "#" + type, type, url, size.outWidth, size.outHeight));
        }
        return ImServer.GSON.toJsonTree(elem);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    /** Up to count messages before lastMsg (or the newest ones), newest first. */
    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        ImServer.async(() -> {
            Map<String, String> query = new HashMap<>();
            query.put("conversationID", conversationID);
            query.put("count", String.valueOf(count));
            if (lastMsg != null) query.put("before", String.valueOf(lastMsg.getSeq()));
            String me = V2TIMManager.getInstance().getLoginUser();
            List<V2TIMMessage> out = new ArrayList<>();
            for (JsonElement m : V2TIMManager.getInstance().call("GET", "im/history", query, null).getAsJsonArray()) {
                out.add(V2TIMMessage.fromServer(m, me));
            }
            return out;
        }, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        read("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        read("group_" + groupID, callback);
    }

    private void read(String conversationID, V2TIMCallback callback) {
        ImServer.async(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("conversationID", conversationID);
            return V2TIMManager.getInstance().call("POST", "im/read", null, body);
        }, callback);
    }
}
