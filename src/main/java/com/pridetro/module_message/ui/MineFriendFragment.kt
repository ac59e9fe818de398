/*
 * Lists the user's friends page by page from the app server through MessageViewModel, with actions
 * to open a one-to-one chat or to blacklist a friend. loadFriends sends the current page and
 * pageSize. The friendList observer in afterInit replaces the rows on page 1 and appends them
 * otherwise, then copies current and total back from the response. Blacklisting first calls
 * Tencent IM addToBlackList with the friend's IM-style id; on success it asks the view model to
 * call setFans, and the fansResult observer then reloads from page 1. The refresh listeners,
 * loadFriends and the observer all share page, total and the adapter's data.
 */
package com.pridetro.module_message.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.goods.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.ToastUtils
import com.pridetro.module_message.R
import com.pridetro.module_message.bean.ConversationInfo
import com.pridetro.module_message.http.params.FriendListParams
import com.pridetro.module_message.http.params.UserFollowsParams
import com.pridetro.module_message.viewmodel.MessageViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.android.synthetic.main.message_fragment_mine_friend.*
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.widgets.dialog.PromptDialog
import shared.app.message.adapter.FriendListAdapter

class MineFriendFragment : BaseFragment<MessageViewModel, ViewDataBinding>() {

    /**
     * Page to request next: reset to 1 on refresh, raised by load-more, then overwritten by the
     * server's reported current page.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Row count reported by the server; load-more stops once the adapter holds this many rows.
     */
    private var total = 0

    private val promptDialog by lazy { PromptDialog(requireContext()) }

    private val friendListAdapter by lazy { FriendListAdapter() }

    override fun getLayoutId() = R.layout.message_fragment_mine_friend

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = friendListAdapter
        friendListAdapter.addChildClickViewIds(R.id.ivChat, R.id.ivDelete)
        // Index of the most recently tapped row, read by the confirm listener when the user
        // confirms blacklisting.
        var position = 0
        friendListAdapter.setOnItemChildClickListener { adapter, view, clickPosition ->
            position = clickPosition
            when (view.id) {
                R.id.ivChat -> {
                    LogUtils.a(friendListAdapter.data[clickPosition].id.toString())
                    // Navigation happens only when the row has a non-null id.
                    friendListAdapter.data[clickPosition].id?.toInt()?.let {
                        val conversationInfo = ConversationInfo()
                        conversationInfo.title = friendListAdapter.data[clickPosition].info?.nick
                        conversationInfo.userName = friendListAdapter.data[clickPosition].info?.nick
                        conversationInfo.isGroup = false
                        // The IM user id is the numeric id wrapped in a fixed prefix and suffix;
                        // id 42 gives "1fzapp42user", the same form used for blacklisting below.
                        conversationInfo.id = "1fzapp${it}user"
                        // The conversation is handed to the chat screen as a JSON string under the
                        // key ConversationInfo.
                        ARouter.getInstance()
                            .build("/message/MessageConversationActivity")
                            .withString("ConversationInfo", GsonUtils.toJson(conversationInfo))
                            .navigation()
                    }
                }
                R.id.ivDelete -> {
                    promptDialog.setTitle("是否拉入黑名单")
                    promptDialog.showCentered()
                    promptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            promptDialog.dismiss()
                            // userId is the IM form sent to Tencent and blockedId the numeric form
                            // sent to the app server; both come from the row at position.
                            val userId = "1fzapp${friendListAdapter.data[position].id}user"
                            val blockedId = friendListAdapter.data[position].id?.toInt()
                            V2TIMManager.getFriendshipManager().addToBlackList(
                                listOf(userId),
                                object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                                    override fun onSuccess(p0: List<V2TIMFriendOperationResult>?) {
                                        // Runs only after the IM request succeeds.
                                        blockedId?.let { fansId ->
                                            viewModel?.setFans(
                                                fansId,
                                                0,
                                                UserFollowsParams(adminId = UserSession.tokenInfo?.user_id)
                                            )
                                        }
                                    }

                                    // On failure nothing is sent to the app server and the list
                                    // stays as it was.
                                    override fun onError(p0: Int, p1: String?) {
                                        LogUtils.e(p0, p1)
                                        ToastUtils.show("拉黑失败")
                                    }

                                }
                            )
                        }
                    })
                }
            }
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener {
            // Resetting page to 1 makes the observer replace the rows instead of appending them.
            page = 1
            loadFriends()
        }
        refreshLayout.setOnLoadMoreListener {
            // With pageSize 10 and total 25, more pages load while the adapter holds 10 and then
            // 20 rows; at 25 the footer switches to its no-more-data state.
            if (friendListAdapter.data.size < total) {
                page++
                loadFriends()
            } else {
                it.finishLoadMoreWithNoMoreData()
            }
        }
    }
    override fun initData() {
        loadFriends()
    }

    override fun afterInit(saveInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so the
        // views are not touched after that.
        viewModel?.friendList?.observe(viewLifecycleOwner, Observer {
            // When records is null the rows stay unchanged, but page, total and the indicators are
            // still updated below.
            it.records?.let { records ->
                if (page == 1) {
                    friendListAdapter.setList(records)
                } else {
                    friendListAdapter.addData(records)
                }
            }
            // The server's current page replaces the local counter; a missing value falls back to
            // 1, so the next response replaces the list.
            page = it.current ?: 1
            total = it.total ?: 0
            // Both finish calls run on every response, so whichever of refresh or load-more
            // started the request stops its indicator.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
        viewModel?.fansResult?.observe(viewLifecycleOwner, Observer {
            // Reloads from page 1 after the server-side follow change, so the list reflects the
            // server's state.
            page = 1
            loadFriends()
        })
    }

    fun loadFriends() {
        // No request is made when the session has no user id.
        UserSession.tokenInfo?.user_id?.toInt()?.let {
            viewModel?.getFriendList(
                it,
                FriendListParams(
                    page = FriendListParams.Page(
                        current = page,
                        size = pageSize
                    )
                )
            )
        }
    }
}
