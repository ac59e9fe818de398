/*
 * Keeps the seller's conversation list in step with the IM SDK. On a changed or new conversation,
 * it merges the SDK's list into the adapter's data through the fragment, sets that list back on
 * the adapter, logs the event and refreshes the unread count. It then plays the message alert at
 * most once per event, and only when the fragment is resumed and some conversation's last message
 * came from another user. The sync callbacks only defer to the base listener.
 */
package app.user.seller.callback;

import app.core.common.helper.MessageAlert;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridetro.module_user.bean.external.ConversationInfo;
import com.pridetro.module_user.ui.sell.MineSellerFragment;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class MineSellerConversationListener extends V2TIMConversationListener {
    /**
     * The fragment that owns the conversation adapter, unread count and alert conditions that each
     * event updates.
     */
    public final MineSellerFragment fragment;

    @Override
    public void onConversationChanged(@Nullable List<V2TIMConversation> conversationList) {
        // The merge is done on the adapter's own data list, and that list is then set back on the
        // adapter so it redraws.
        BaseQuickAdapter conversationAdapter = this.fragment.getMSellerConversationAdapter();
        MineSellerFragment fragment = this.fragment;
        List<ConversationInfo> sellerConversationAdapter = this.fragment.getMSellerConversationAdapter().getData();
        List<ConversationInfo> it = sellerConversationAdapter;
        fragment.onRefreshConversation(conversationList, it);
        conversationAdapter.setList(it);
        String message = "-------------------某些会话的关键信息发生变化";
        LogUtils.a(new Object[]{message});
        // The count is updated after the list has changed, so it reflects the merged
        // conversations.
        this.fragment.setMessageNum();
        int i = 0;

        // Conversations are checked in the order received, and the return after the first match
        // stops a batch with several incoming messages from playing more than one alert.
        for(int size = conversationList.size(); i < size; ++i) {
            V2TIMMessage lastMessage = conversationList.get(i).getLastMessage();
            String sender = lastMessage.getSender();
            V2TIMManager instance = V2TIMManager.getInstance();
            // alert once for a message from someone else while the page is resumed
            if (!Intrinsics.areEqual(sender, instance.getLoginUser()) && this.fragment.isResumed()) {
                MessageAlert.getInstance(Utils.getApp()).alert();
                return;
            }
        }

    }

    @Override
    public void onNewConversation(@Nullable List<V2TIMConversation> conversationList) {
        // New conversations use the same merge, count and alert steps as changed ones; only the
        // log text differs.
        BaseQuickAdapter conversationAdapter = this.fragment.getMSellerConversationAdapter();
        MineSellerFragment fragment = this.fragment;
        List<ConversationInfo> sellerConversationAdapter = this.fragment.getMSellerConversationAdapter().getData();
        List<ConversationInfo> it = sellerConversationAdapter;
        fragment.onRefreshConversation(conversationList, it);
        conversationAdapter.setList(it);
        String message = "-------------------有新的会话";
        LogUtils.a(new Object[]{message});
        this.fragment.setMessageNum();
        int i = 0;

        for(int size = conversationList.size(); i < size; ++i) {
            V2TIMMessage lastMessage = conversationList.get(i).getLastMessage();
            String sender = lastMessage.getSender();
            V2TIMManager instance = V2TIMManager.getInstance();
            // alert once for a message from someone else while the page is resumed
            if (!Intrinsics.areEqual(sender, instance.getLoginUser()) && this.fragment.isResumed()) {
                // Only one alert plays however many new conversations hold messages from others.
                MessageAlert.getInstance(Utils.getApp()).alert();
                return;
            }
        }

    }

    @Override
    public void onSyncServerFailed() {
        super.onSyncServerFailed();
    }

    @Override
    public void onSyncServerFinish() {
        super.onSyncServerFinish();
    }

    @Override
    public void onSyncServerStart() {
        super.onSyncServerStart();
    }

    public MineSellerConversationListener(MineSellerFragment fragment) {
        this.fragment = fragment;
    }
}
