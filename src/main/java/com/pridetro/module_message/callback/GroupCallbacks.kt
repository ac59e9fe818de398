package com.pridetro.module_message.callback

import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.ToastUtils
import com.pridetro.module_message.ui.MineFriendSelectActivity
import com.pridetro.module_message.ui.MineGroupFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.android.synthetic.main.message_fragment_mine_group.*

/** Pulling the group list down loads it again. */
class GroupRefreshListener(private val fragment: MineGroupFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadJoinedGroups()
    }
}

/** Shows the groups the user is in. */
class JoinedGroupListCallback(private val fragment: MineGroupFragment) : V2TIMValueCallback<List<V2TIMGroupInfo>> {
    override fun onSuccess(groups: List<V2TIMGroupInfo>) {
        if (fragment.view == null) return
        fragment.mMineGroupListAdapter.setList(groups)
        fragment.refreshLayout.finishRefresh()
    }

    override fun onError(code: Int, desc: String?) {
        if (fragment.view != null) fragment.refreshLayout.finishRefresh(false)
        ToastUtils.show(desc)
    }
}

/** After leaving a group the list loads again without it. */
class QuitGroupCallback(private val fragment: MineGroupFragment) : V2TIMCallback {
    override fun onSuccess() {
        ToastUtils.show("已退出群聊")
        fragment.loadJoinedGroups()
    }

    override fun onError(code: Int, desc: String?) {
        ToastUtils.show(desc)
    }
}

/** Pulling the friend picker down loads its first page again. */
class FriendRefreshListener(private val activity: MineFriendSelectActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.currentPage = 1
        activity.loadFriendList()
        refreshLayout.finishRefresh()
    }
}

/** Loads the friend picker's next page while there are more friends than shown. */
class FriendLoadMoreListener(private val activity: MineFriendSelectActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (activity.currentPage * activity.pageSize < activity.totalCount) {
            activity.currentPage++
            activity.loadFriendList()
            refreshLayout.finishLoadMore()
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}

/** The group is created: its first message says so, and the picker closes. */
class CreateGroupCallback(private val activity: MineFriendSelectActivity, private val groupInfo: V2TIMGroupInfo) :
    V2TIMValueCallback<String> {
    override fun onSuccess(groupID: String?) {
        activity.sendGroupCreatedMessage(groupID, groupInfo)
        ToastUtils.show("群聊创建成功")
        activity.finish()
    }

    override fun onError(code: Int, desc: String?) {
        ToastUtils.show(desc)
    }
}

/** The "群聊已创建" message: only logged. */
class SendMessageCallback : V2TIMSendCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {
        LogUtils.d("group message sent: " + message?.msgID)
    }

    override fun onError(code: Int, desc: String?) {
        LogUtils.e("group message failed: $code $desc")
    }

    override fun onProgress(progress: Int) {}
}
