package com.pridetro.module_message.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.event.message.ChatFragmentMessage
import com.pridetro.module_message.bean.MessageCustom
import com.pridetro.module_message.utils.MessageInfoUtil
import com.pridetro.module_message.widgets.GoodsSendDialogFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage
import app.goods.UserSession
import org.greenrobot.eventbus.EventBus

/**
 * Messages reaching the user: one of this chat's is added to the list (and the chat marked read);
 * a change of a group's profile goes to the open chats as a ChatFragmentMessage.
 */
class ChatMessageListener(private val fragment: ChatFragment) : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        val tips = msg.groupTipsElem
        if (tips != null && tips.type == 7) {
            EventBus.getDefault().post(ChatFragmentMessage(2, msg.groupID, GsonUtils.toJson(tips.groupChangeInfoList)))
        }
        val info = fragment.conversationInfo ?: return
        val ofThisChat = if (info.isGroup == true) msg.groupID == info.id else msg.groupID.isNullOrEmpty() && msg.userID == info.id
        if (!ofThisChat || fragment.view == null) return
        MessageInfoUtil.TIMMessage2MessageInfo(msg)?.let { fragment.chatAdapter.addData(it) }
        fragment.scrollToBottom()
        fragment.markConversationRead()
    }
}

/** After the IM login the history loads; a failed login is shown. */
class ImLoginCallback(private val fragment: ChatFragment) : V2TIMCallback {
    override fun onSuccess() {
        fragment.loadHistoryMessages(null)
    }

    override fun onError(code: Int, desc: String?) {
        fragment.handleImError(code, desc)
    }
}

class C2CMessageReadCallback : V2TIMCallback {
    override fun onSuccess() {}

    override fun onError(code: Int, desc: String?) {
        LogUtils.e("mark read failed: $code $desc")
    }
}

class GroupMessageReadCallback : V2TIMCallback {
    override fun onSuccess() {}

    override fun onError(code: Int, desc: String?) {
        LogUtils.e("mark group read failed: $code $desc")
    }
}

/** Leaving the group from the chat's menu closes the chat. */
class QuitGroupCallback(private val fragment: ChatFragment) : V2TIMCallback {
    override fun onSuccess() {
        ToastUtils.show("已退出群聊")
        fragment.activity?.finish()
    }

    override fun onError(code: Int, desc: String?) {
        fragment.handleImError(code, desc)
    }
}

/** Pulling down loads the messages before the first one shown. */
class ChatRefreshListener(private val fragment: ChatFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadHistoryMessages(fragment.chatAdapter.data.firstOrNull { it.timMessage?.msgID != null })
        refreshLayout.finishRefresh()
    }
}

/** The "more" panel: 图片 picks an image to send, 发送商品 opens the seller's goods. */
class ChatMoreItemClickListener(private val fragment: ChatFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (fragment.getMoreAdapter().data[position].name) {
            "图片" -> fragment.openImagePicker()
            "发送商品" -> GoodsSendDialogFragment().also {
                it.listener = fragment
                it.maxHeight = fragment.appScreenHeight
                it.show(fragment.childFragmentManager, "GoodsSendDialogFragment")
            }
        }
    }
}

/** Typing shows the send button in place of the "more" button. */
class InputTextWatcher(private val fragment: ChatFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.showSendButton(!s.isNullOrBlank())
    }
}

/** Focus on the input (keyboard up) shows the latest message. */
class ChatPanelListener(private val fragment: ChatFragment) : OnEditFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) fragment.scrollToBottom()
    }
}

/** Opening the "more" panel shows the latest message. */
class ChatPanelViewListener(private val fragment: ChatFragment) : OnViewClickListener {
    override fun onClickBefore(view: View) {
        fragment.scrollToBottom()
    }
}

/**
 * Keeps scrollOffset at the list's empty space below its last row, so a short chat is not pushed
 * up further than its rows need when a panel opens.
 */
class ChatScrollListener(private val fragment: ChatFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.scrollOffset = Math.max(0, recyclerView.height - recyclerView.computeVerticalScrollRange())
    }
}

/** A tap on a message: an image opens large, a card opens its goods, order or post. */
class ChatItemChildClickListener(private val fragment: ChatFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = fragment.chatAdapter.data[position]
        val custom = item.messageCustom
        when {
            item.msgType == 0x20 && item.dataPath != null -> ARouter.getInstance().build("/library/ImageViewPagerActivity")
                .withString("imgUrlList", GsonUtils.toJson(listOf(item.dataPath)))
                .withInt("position", 0)
                .navigation()
            custom?.type == MessageCustom.MSG_TYPE_GOODS -> custom.goodsBean?.id?.let {
                ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", it.toLong()).navigation()
            }
            custom?.type == MessageCustom.MSG_TYPE_ORDER -> custom.orderBean?.id?.let {
                val seller = UserSession.get("isSeller", false) == true
                ARouter.getInstance().build(if (seller) "/order/OrderDetailManagementActivity" else "/order/orderdetailactivity")
                    .withInt("orderId", it)
                    .navigation()
            }
            custom?.type == MessageCustom.MSG_TYPE_COMMENT -> custom.commentBean?.id?.let {
                ARouter.getInstance().build("/comment/bigtextilecircledetailactivity").withInt("commentDetailId", it).navigation()
            }
        }
    }
}

/** A long press on a text message copies it. */
class ChatItemChildLongClickListener(private val fragment: ChatFragment) : OnItemChildLongClickListener {
    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val item = fragment.chatAdapter.data[position]
        if (item.msgType != 0 || item.messageContent == null) return false
        ClipboardUtils.copyText(item.messageContent)
        ToastUtils.show("已复制")
        return true
    }
}
