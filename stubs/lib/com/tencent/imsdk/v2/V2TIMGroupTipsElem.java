package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK (its native library and cloud are not available here): a group
 * event shown in the chat; type 7 is a change of the group's profile, listed in
 * groupChangeInfoList.
 */
public class V2TIMGroupTipsElem {
    static final int V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE = 7;

    private String groupID;
    private int type;
    private List<V2TIMGroupChangeInfo> groupChangeInfoList = new ArrayList<>();

    public String getGroupID() {
        return groupID;
    }

    public int getType() {
        return type;
    }

    public List<V2TIMGroupChangeInfo> getGroupChangeInfoList() {
        return groupChangeInfoList;
    }
}
