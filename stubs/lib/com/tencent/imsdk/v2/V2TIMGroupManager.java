package com.tencent.imsdk.v2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): groups on
 * the IM server: create one with members, change its profile (the members see a tips message) and
 * list the groups the logged-in user is in.
 */
public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    /** Creates the group with the logged-in user as owner; answers the new group's ID. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        ImServer.async(() -> {
            JsonObject body = ImServer.GSON.toJsonTree(info).getAsJsonObject();
            JsonArray members = new JsonArray();
            if (memberList != null) for (V2TIMCreateGroupMemberInfo m : memberList) members.add(m.getUserID());
            body.add("members", members);
            return V2TIMManager.getInstance().call("POST", "im/group/create", null, body).getAsString();
        }, callback);
    }

    /** Sets the fields given (name, introduction, avatar) of the group info.groupID. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        ImServer.async(() -> V2TIMManager.getInstance().call("POST", "im/group/info", null, ImServer.GSON.toJsonTree(info)), callback);
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        ImServer.async(() -> {
            List<V2TIMGroupInfo> out = new ArrayList<>();
            for (JsonElement g : V2TIMManager.getInstance().call("GET", "im/groups", null, null).getAsJsonArray()) {
                out.add(ImServer.GSON.fromJson(g, V2TIMGroupInfo.class));
            }
            return out;
        }, callback);
    }
}
