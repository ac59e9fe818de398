/*
 * Completes IM login for the seller fragment: a failure goes to the fragment's error handler, and
 * a success resets the conversation paging, registers the conversation listener and loads the list
 * from the start.
 */
package app.user.seller.callback;

import com.pridetro.module_user.ui.sell.MineSellerFragment;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.jetbrains.annotations.Nullable;

public final class MineSellerInitCallback implements V2TIMCallback {
    public final MineSellerFragment fragment;

    public MineSellerInitCallback(MineSellerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, @Nullable String desc) {
        this.fragment.handleErrorCode(code, desc);
    }

    @Override
    public void onSuccess() {
        // Setting the sequence to 0 and clearing the adapter data makes the load start from the
        // first conversation, so stale entries are not mixed in.
        this.fragment.nextSeq = 0L;
        this.fragment.getMSellerConversationAdapter().getData().clear();
        // The listener is registered before loading so later changes merge into the list being
        // built.
        V2TIMManager.getConversationManager().setConversationListener(new MineSellerConversationListener(this.fragment));
        this.fragment.loadConversations();
    }
}
