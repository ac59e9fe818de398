/*
 * Reads and edits the logged-in user's blacklist through the HTTP server named by cloth.baseUrl,
 * not Tencent's cloud; each call runs on the IM thread through V2TIMManager.call and answers on
 * the main thread.
 */
package com.tencent.imsdk.v2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): the
 * logged-in user's blacklist on the IM server. Users on it cannot send to the user.
 */
public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        ImServer.async(() -> {
            List<V2TIMFriendInfo> out = new ArrayList<>();
            for (JsonElement f : V2TIMManager.getInstance().call("GET", "im/blacklist", null, null).getAsJsonArray()) {
                out.add(ImServer.GSON.fromJson(f, V2TIMFriendInfo.class));
            }
            return out;
        }, callback);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        blacklist("im/blacklist/add", userIDList, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        blacklist("im/blacklist/delete", userIDList, callback);
    }

    private void blacklist(String path, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        ImServer.async(() -> {
            JsonObject body = new JsonObject();
            JsonArray ids = new JsonArray();
            if (userIDList != null) for (String id : userIDList) ids.add(id);
            body.add("userIDList", ids);
            List<V2TIMFriendOperationResult> out = new ArrayList<>();
            for (JsonElement r : V2TIMManager.getInstance().call("POST", path, null, body).getAsJsonArray()) {
                out.add(ImServer.GSON.fromJson(r, V2TIMFriendOperationResult.class));
            }
            return out;
        }, callback);
    }
}
