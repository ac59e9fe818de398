package com.tencent.imsdk.v2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): the
 * logged-in user's conversations as the IM server keeps them (latest message first), read page by
 * page; the listener hears of conversations that appear or change.
 */
public class V2TIMConversationManager {
    private volatile V2TIMConversationListener listener;
    /** Conversations this device has already seen since the login. */
    private final Set<String> known = ConcurrentHashMap.newKeySet();

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** Pages from position nextSeq, count at a time; fails with 6014 while nobody is logged in. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        ImServer.async(() -> {
            Map<String, String> query = new HashMap<>();
            query.put("offset", String.valueOf(nextSeq));
            query.put("count", String.valueOf(count));
            String me = V2TIMManager.getInstance().getLoginUser();
            JsonObject data = V2TIMManager.getInstance().call("GET", "im/conversations", query, null).getAsJsonObject();
            List<V2TIMConversation> list = new ArrayList<>();
            for (JsonElement c : data.getAsJsonArray("conversationList")) {
                V2TIMConversation conversation = V2TIMConversation.fromServer(c, me);
                known.add(conversation.getConversationID());
                list.add(conversation);
            }
            return new V2TIMConversationResult(list, data.get("nextSeq").getAsLong(), data.get("finished").getAsBoolean());
        }, callback);
    }

    /** Deletes the conversation and, for this user, its messages so far. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        ImServer.async(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("conversationID", conversationID);
            V2TIMManager.getInstance().call("POST", "im/conversation/delete", null, body);
            known.remove(conversationID);
            return null;
        }, callback);
    }

    void forget() {
        known.clear();
    }

    /** Conversations the server reports changed since the last poll: new ones and changed ones. */
    void changed(JsonArray conversations, String me) {
        List<V2TIMConversation> added = new ArrayList<>();
        List<V2TIMConversation> changed = new ArrayList<>();
        for (JsonElement c : conversations) {
            V2TIMConversation conversation = V2TIMConversation.fromServer(c, me);
            (known.add(conversation.getConversationID()) ? added : changed).add(conversation);
        }
        ImServer.main(() -> {
            V2TIMConversationListener l = listener;
            if (l == null) return;
            if (!added.isEmpty()) l.onNewConversation(added);
            if (!changed.isEmpty()) l.onConversationChanged(changed);
        });
    }
}
