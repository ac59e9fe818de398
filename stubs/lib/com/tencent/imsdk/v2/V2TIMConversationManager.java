package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): the
 * logged-in user's conversations, kept in memory, read page by page.
 */
public class V2TIMConversationManager {
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** Pages from position nextSeq, count at a time; fails with 6014 while nobody is logged in. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        int from = (int) Math.min(nextSeq, conversations.size());
        int to = Math.min(from + Math.max(count, 0), conversations.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(conversations.subList(from, to)), to, to == conversations.size()));
    }
}
