/*
 * Lets the user pick friends from a paged list and create a Tencent IM work group with them.
 * initData observes the view model's friend list and then requests a page; each response either
 * replaces or extends the adapter's data depending on currentPage, and the page number and total
 * from the response are stored back. Tapping a row flips its isSelect flag, and the title bar's
 * right view gathers the selected rows into group members and a group name before calling
 * createGroup. sendGroupCreatedMessage posts a text message into a group by its ID.
 */
package com.pridetro.module_message.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import com.hjq.toast.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_message.R
import com.pridetro.module_message.adapter.MineFriendSelectListAdapter
import com.pridetro.module_message.bean.FriendListBean
import com.pridetro.module_message.bean.MessageInfo
import com.pridetro.module_message.callback.CreateGroupCallback
import com.pridetro.module_message.callback.FriendLoadMoreListener
import com.pridetro.module_message.callback.FriendRefreshListener
import com.pridetro.module_message.callback.SendMessageCallback
import com.pridetro.module_message.http.params.FriendListParams
import com.pridetro.module_message.viewmodel.MessageViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.android.synthetic.main.message_activity_mine_friend_select.*

@Route(path = "/message/FriendSelectActivity")
class MineFriendSelectActivity : BaseActivity<MessageViewModel, ViewDataBinding>() {
    private val mMineFriendSelectListAdapter by lazy { MineFriendSelectListAdapter() }
    // Page requested by loadFriendList and overwritten by the page each response reports; a value
    // of 1 means the next records replace the list rather than being appended.
    var currentPage = 1
    var totalCount = 0
    var pageSize: Int = 10
    override fun getLayoutId(): Int {
        return R.layout.message_activity_mine_friend_select
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.run {
            fitStatusBar()
            leftView.onClick { finish() }
            rightView.onClick { addGroup() }
        }

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mMineFriendSelectListAdapter
        // 点击条目切换选中状态
        mMineFriendSelectListAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            mMineFriendSelectListAdapter.data[position].isSelect = !mMineFriendSelectListAdapter.data[position].isSelect
            // notifyItemChanged redraws only this row, so its new selection state shows without
            // rebinding the whole list.
            mMineFriendSelectListAdapter.notifyItemChanged(position)
        })

        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setOnRefreshListener(FriendRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(FriendLoadMoreListener(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel?.friendList?.observe(this, Observer {
            val bean = it as FriendListBean
            // Null records leave the adapter untouched; when currentPage is 1 the records replace
            // the list, otherwise they are appended, so loading page 1 again drops earlier pages.
            bean.records?.let { record ->
                if (currentPage == 1) {
                    mMineFriendSelectListAdapter.setList(record)
                } else {
                    mMineFriendSelectListAdapter.addData(record)
                }
            }
            // A missing current falls back to 1 and a missing total to 0, so the next
            // replace-or-append decision follows the page the server reports.
            currentPage = bean.current ?: 1
            totalCount = bean.total ?: 0
        })
        // Requests the page held in currentPage, which is 1 on first entry.
        loadFriendList()
    }

    /**
     * 群聊创建
     */
    private fun addGroup() {
        // The group name starts with the user's own nick (empty if none), and each selected
        // friend's nick is appended with no separator.
        var name = UserSession.userInfo?.info?.nick ?: ""
        val memberInfoList by lazy { ArrayList<V2TIMCreateGroupMemberInfo>() }
        for (index in 0 until mMineFriendSelectListAdapter.data.size) {
            if (mMineFriendSelectListAdapter.data[index].isSelect) {
                name += (mMineFriendSelectListAdapter.data[index].info?.nick ?: "") //群聊名称
                val m = V2TIMCreateGroupMemberInfo()
                // Each friend id is wrapped in a fixed prefix and suffix to form the IM user ID,
                // e.g. id 42 becomes 1fzapp42user.
                val userID = "1fzapp${mMineFriendSelectListAdapter.data[index].id}user"
                m.userID = userID
                memberInfoList.add(m)
            }
        }
        // With nothing selected the user gets a toast and no group is created.
        if (memberInfoList.size == 0) {
            ToastUtils.show("请选择人员")
            return
        }
        // Names over 10 characters keep their first 6 plus an ellipsis, e.g. Amy with Bob and
        // Carol gives AmyBobCarol (11 characters), which becomes AmyBob....
        if (name.length > 10) {
            name = name.substring(0, 6) + "..."
        }
        //创建工作群
        val groupInfo = V2TIMGroupInfo()
        groupInfo.groupName = name //群聊名称
        groupInfo.groupType = "Work" //工作群
        groupInfo.introduction = ""//群介绍
        // The group info is handed to the callback together with this activity, so the same name
        // and type are still available when the result arrives.
        V2TIMManager.getGroupManager().createGroup(groupInfo, memberInfoList, CreateGroupCallback(this, groupInfo))
    }

    // Public, so it can be called from outside the class with the new group's ID.
    fun sendGroupCreatedMessage(groupID: String?, groupInfo: V2TIMGroupInfo) {
        //创建成功后发送消息
        val v2TIMMessage: V2TIMMessage = V2TIMManager.getMessageManager().createTextMessage("群聊已创建")
        // Only the timMessage of this MessageInfo is sent; the other fields are set locally, with
        // msgTime in seconds since the epoch.
        val chatInfo = MessageInfo()
        chatInfo.messageContent = "群聊已创建"
        chatInfo.isSelf = true
        chatInfo.selfType = 1
        chatInfo.timMessage = v2TIMMessage
        chatInfo.msgTime = System.currentTimeMillis() / 1000
        chatInfo.fromUserId = V2TIMManager.getInstance().loginUser
        chatInfo.msgType = 0
        LogUtils.a("---------$groupID")
        // Sent as a group message: no user receiver, groupID as the target, priority 0, not
        // limited to online users and with no offline push info.
        V2TIMManager.getMessageManager().sendMessage(chatInfo.timMessage, null, groupID,
                0, false, null, SendMessageCallback())
    }

    /**
     * 加载好友接口
     */
    fun loadFriendList() {
        val tokenBean = UserSession.tokenInfo

        // Without token info or a user_id the method returns and nothing is requested; otherwise
        // the user_id, converted to Int, is the view model's first argument.
        val token = tokenBean?.user_id?.toInt() ?: return
        val params = FriendListParams()
        // Page size is pageSize (10) and the page number is currentPage, so which page is fetched
        // depends on currentPage at call time.
        params.page = FriendListParams.Page(size = pageSize, current = currentPage)
        viewModel?.getFriendList(token, params)
    }
}
