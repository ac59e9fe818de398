/*
 * Shows the IM blacklist in a pull-to-refresh list and lets the user remove an entry after a
 * confirmation dialog. Both the first load in initData and each pull go through loadBlacklist,
 * which asks the Tencent IM friendship manager for the blacklist and replaces the adapter's rows.
 * A confirmed removal calls deleteFromBlackList for the tapped row's userID. On success it reloads
 * the whole list rather than dropping the row locally, and errors from either call appear as a
 * toast.
 */
package com.pridetro.module_message.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridetro.common_library.base.NoViewModel
import com.hjq.toast.ToastUtils
import com.pridetro.module_message.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.android.synthetic.main.message_fragment_mine_blacklist.*
import com.pridetro.common_library.ui.base.BaseFragment
import com.pridetro.common_library.widgets.dialog.PromptDialog
import shared.app.message.adapter.BlacklistAdapter

class MineBlacklistFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    /**
     * Lazy because requireContext only works once the fragment is attached; the same dialog
     * instance serves every row.
     */
    private val promptDialog by lazy { PromptDialog(requireContext()) }

    private val blacklistAdapter by lazy { BlacklistAdapter() }

    override fun getLayoutId() = R.layout.message_fragment_mine_blacklist

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = blacklistAdapter
        blacklistAdapter.addChildClickViewIds(R.id.ivDelete)
        // Index of the most recently tapped row, captured by the confirm listener and read only
        // when the user confirms.
        var position: Int = 0
        blacklistAdapter.setOnItemChildClickListener { adapter, view, clickPosition ->
            position = clickPosition
            when (view.id) {
                R.id.ivDelete -> {
                    promptDialog.setTitle("是否从黑名单移除")
                    promptDialog.showCentered()
                    // Nothing is sent to the IM server until the user confirms in the dialog.
                    promptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            promptDialog.dismiss()
                            val userId = blacklistAdapter.data[position].userID
                            V2TIMManager.getFriendshipManager().deleteFromBlackList(
                                listOf(userId),
                                object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                                    // The list is fetched again instead of removing the row
                                    // locally, so what is shown follows the server's blacklist.
                                    override fun onSuccess(p0: List<V2TIMFriendOperationResult>?) {
                                        loadBlacklist()
                                    }

                                    override fun onError(p0: Int, p1: String?) {
                                        ToastUtils.show(p1)
                                    }

                                }
                            )
                        }
                    })
                }
            }
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Only pull-down refresh is used, since the blacklist arrives in one request with no
        // paging.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            loadBlacklist()
        }
    }
    override fun initData() {
        loadBlacklist()
    }

    private fun loadBlacklist() {
        V2TIMManager.getFriendshipManager().getBlackList(
            object: V2TIMValueCallback<List<V2TIMFriendInfo>>  {
                    override fun onSuccess(friendInfoList: List<V2TIMFriendInfo>?) {
                        // An empty result clears the rows shown by the adapter.
                        refreshLayout?.finishRefresh()
                        blacklistAdapter.setList(friendInfoList as List<V2TIMFriendInfo>?)
                    }

                    override fun onError(code: Int, desc: String) {
                        // Refresh is finished on failure too, so the header indicator does not
                        // stay open.
                        refreshLayout?.finishRefresh()
                        ToastUtils.show(desc)
                    }
                }
            )
    }
}
