/*
 * Shows the Tencent IM groups the user has joined and lets them open a group chat or leave a
 * group. initData calls getJoinedGroupList with a callback that receives this fragment, and
 * pull-to-refresh goes through a listener that also receives the fragment. In each row the chat
 * icon opens the conversation screen with the group serialised to JSON, and the delete icon asks
 * for confirmation in a shared prompt dialog before calling quitGroup.
 */
package com.pridetro.module_message.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.pridetro.common_library.base.NoViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.widgets.dialog.PromptDialog
import com.pridetro.module_message.R
import com.pridetro.module_message.adapter.MineGroupListAdapter
import com.pridetro.module_message.bean.ConversationInfo
import com.pridetro.module_message.callback.GroupRefreshListener
import com.pridetro.module_message.callback.JoinedGroupListCallback
import com.pridetro.module_message.callback.QuitGroupCallback
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.android.synthetic.main.message_fragment_mine_group.*

class MineGroupFragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    // Public, so code holding the fragment can read or replace the group list.
    val mMineGroupListAdapter by lazy { MineGroupListAdapter() }
    // Set to the tapped row on every child click, before the chat or delete branch runs, so it
    // names the row whose action is in progress.
    var selectedPosition = 0

    // Created once on first use and reused for every delete tap; requireContext means it must
    // first be touched while the fragment is attached.
    private val mPromptDialog by lazy { PromptDialog(requireContext()) }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mMineGroupListAdapter
        mMineGroupListAdapter.addChildClickViewIds(R.id.ivChat, R.id.ivDelete)
        mMineGroupListAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
            selectedPosition = position
            when (view.id) {
                R.id.ivChat -> {
                    // The conversation is built from the row's group name (as both title and user
                    // name) and group ID, and passed as a JSON string extra under the key
                    // ConversationInfo.
                    val m1Group = ConversationInfo()
                    m1Group.type = 2
                    m1Group.title = mMineGroupListAdapter.data[position].groupName
                    m1Group.userName = mMineGroupListAdapter.data[position].groupName
                    m1Group.isGroup = true
                    m1Group.id = mMineGroupListAdapter.data[position].groupID
                    ARouter.getInstance().build("/message/MessageConversationActivity")
                            .withString("ConversationInfo", GsonUtils.toJson(m1Group))
                            .navigation()
                }
                R.id.ivDelete -> {
                    mPromptDialog.run {
                        setTitle("是否退出群聊")
                        showCentered()
                        // The confirm listener is set again on each tap, so it reads the row at
                        // the position captured by this click.
                        setOnConfirmListener(object : PromptDialog.ConfirmListener {
                            override fun onConfirm() {
                                // The dialog closes before the quit request, and the result goes
                                // to QuitGroupCallback, which receives this fragment.
                                mPromptDialog.dismiss()
                                //目标 ID
                                val deleteUserID = mMineGroupListAdapter.data[position].groupID
                                //该成员所在的群 ID
                                val groupID = deleteUserID
                                V2TIMManager.getInstance().quitGroup(groupID, QuitGroupCallback(this@MineGroupFragment));
                            }
                        })
                    }
                }
            }
        })
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Only pull-to-refresh is enabled; the joined list is fetched in one call with no paging.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(GroupRefreshListener(this))
    }

    /**
     * 获取群列表
     */
    fun loadJoinedGroups() {
        V2TIMManager.getGroupManager().getJoinedGroupList(JoinedGroupListCallback(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.message_fragment_mine_group
    }

    override fun initData() {
        loadJoinedGroups()
    }
}
