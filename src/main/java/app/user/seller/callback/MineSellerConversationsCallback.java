package app.user.seller.callback;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridetro.module_user.bean.external.ConversationInfo;
import com.pridetro.module_user.ui.sell.MineSellerFragment;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Receives one page of the seller's conversations and keeps requesting pages until the result
 * reports that it is finished.
 */
public final class MineSellerConversationsCallback implements V2TIMValueCallback<V2TIMConversationResult> {
    public final MineSellerFragment fragment;

    public MineSellerConversationsCallback(MineSellerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
        // the first page replaces the list, later pages are appended
        if (this.fragment.nextSeq == 0L) {
            if (v2TIMConversationResult.getConversationList() != null) {
                BaseQuickAdapter conversationAdapter = this.fragment.getMSellerConversationAdapter();
                MineSellerFragment fragment = this.fragment;
                List<ConversationInfo> sellerConversationAdapter = this.fragment.getMSellerConversationAdapter().getData();
                List<V2TIMConversation> newConversationList = v2TIMConversationResult.getConversationList();
                List<ConversationInfo> it = sellerConversationAdapter;
                // The merge works on the adapter's own data list, so the same list is passed back
                // to the adapter.
                fragment.onRefreshConversation(newConversationList, it);
                conversationAdapter.setList(it);
            }
        } else if (v2TIMConversationResult.getConversationList() != null) {
            BaseQuickAdapter conversationAdapter = this.fragment.getMSellerConversationAdapter();
            MineSellerFragment fragment = this.fragment;
            List<ConversationInfo> sellerConversationAdapter = this.fragment.getMSellerConversationAdapter().getData();
            List<V2TIMConversation> newConversationList = v2TIMConversationResult.getConversationList();
            List<ConversationInfo> source = sellerConversationAdapter;
            fragment.onRefreshConversation(newConversationList, source);
            conversationAdapter.addData(source);
        }

        // The cursor is stored before the next request. A stored 0 would make the following page
        // count as the first one again.
        this.fragment.nextSeq = v2TIMConversationResult.getNextSeq();
        // pendingRefresh holds the finished flag. False means more pages remain.
        this.fragment.pendingRefresh = v2TIMConversationResult.isFinished();
        LogUtils.a(new String[]{new StringBuilder("-------------------").append(this.fragment.pendingRefresh).toString()});
        // Requests repeat until the result is finished. The unread count is updated only after the
        // last page.
        if (!this.fragment.pendingRefresh) {
            this.fragment.loadConversations();
        } else {
            this.fragment.setMessageNum();
        }

    }

    /**
     * Errors are ignored. Paging then stops, and the unread count is not updated.
     */
    @Override
    public void onError(int code, @Nullable String desc) {
    }
}
