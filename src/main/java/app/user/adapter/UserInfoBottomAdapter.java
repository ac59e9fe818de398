/*
 * Shows each string of the list as the text of the tvName label in a user_item_userinfo_bottom
 * row.
 */
package app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;

public final class UserInfoBottomAdapter extends  BaseQuickAdapter<String, BaseViewHolder> {

    public UserInfoBottomAdapter() {
        super(R.layout.user_item_userinfo_bottom, null);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, String data) {
        viewHolder.setText(R.id.tvName, data);
    }
}
