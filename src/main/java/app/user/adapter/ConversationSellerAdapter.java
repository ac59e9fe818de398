/*
 * Inflates the user_item_conversation_seller layout for each ConversationInfo row and binds
 * nothing from the item, so every row looks the same whatever the data holds.
 */
package app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.external.ConversationInfo;

public final class ConversationSellerAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {

    public ConversationSellerAdapter() {
        // Passing null as the initial data leaves the list empty until the caller supplies items.
        super(R.layout.user_item_conversation_seller, null);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, ConversationInfo data) {
        // Nothing is bound for this item
    }
}
