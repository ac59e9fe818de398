package core.modules.message.callback

import com.hjq.toast.ToastUtils
import com.pridetro.module_message.ui.SellerMessageHomeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.pridetro.module_message.R

/** Once logged in as the shop, the conversations load. */
class LoginCallback(private val fragment: SellerMessageHomeFragment) : V2TIMCallback {
    override fun onSuccess() {
        fragment.initImConversations()
    }

    override fun onError(code: Int, desc: String?) {
        fragment.showErrorToast(code, desc)
    }
}

/** Logged out of the shop's IM account: the inbox closes. */
class LogoutCallback(private val fragment: SellerMessageHomeFragment) : V2TIMCallback {
    override fun onSuccess() {
        fragment.activity?.finish()
    }

    override fun onError(code: Int, desc: String?) {
        fragment.activity?.finish()
    }
}

/**
 * A page of conversations: the first page replaces the list, later ones add to it; pages follow
 * until the last one.
 */
class ConversationListCallback(private val fragment: SellerMessageHomeFragment) : V2TIMValueCallback<V2TIMConversationResult> {
    override fun onSuccess(result: V2TIMConversationResult) {
        if (fragment.view == null) return
        val adapter = fragment.getConversationAdapter()
        if (fragment.nextSeq == 0L) adapter.data.clear()
        fragment.mConversationManagerKit.merge(result.conversationList, adapter.data)
        adapter.notifyDataSetChanged()
        fragment.nextSeq = result.nextSeq
        val refresh = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        if (result.isFinished) refresh.finishLoadMoreWithNoMoreData() else refresh.finishLoadMore()
    }

    override fun onError(code: Int, desc: String?) {
        fragment.showErrorToast(code, desc)
    }
}

/** New and changed conversations (a message arrived, a chat was read) update the list. */
class ConversationListener(private val fragment: SellerMessageHomeFragment) : V2TIMConversationListener() {
    override fun onNewConversation(conversationList: List<V2TIMConversation>) {
        update(conversationList)
    }

    override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
        update(conversationList)
    }

    private fun update(conversationList: List<V2TIMConversation>) {
        if (fragment.view == null) return
        val adapter = fragment.getConversationAdapter()
        fragment.mConversationManagerKit.merge(conversationList, adapter.data)
        adapter.notifyDataSetChanged()
    }
}

/** The deleted conversation leaves the list. */
class DeleteCallback(private val fragment: SellerMessageHomeFragment) : V2TIMCallback {
    override fun onSuccess() {
        val adapter = fragment.getConversationAdapter()
        if (fragment.clickedPosition < adapter.data.size) adapter.removeAt(fragment.clickedPosition)
    }

    override fun onError(code: Int, desc: String?) {
        ToastUtils.show(desc)
    }
}

/** Pulling down loads the conversations from the first page. */
class RefreshListener(private val fragment: SellerMessageHomeFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.nextSeq = 0L
        fragment.loadConversations()
        refreshLayout.finishRefresh()
    }
}

/** Pulling up loads the next page of conversations. */
class LoadMoreListener(private val fragment: SellerMessageHomeFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadConversations()
    }
}
