/*
 * Binds each wallet record row with the user's nickname and avatar, the description, the creation
 * time and a signed amount.
 */
package app.user.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;

import common.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.NoteListBean;

public final class SellWalletAdapter extends BaseQuickAdapter<NoteListBean.Record, BaseViewHolder> {

    public SellWalletAdapter() {
        super(R.layout.user_item_sell_mywallet, null);
    }

    @Override
    public void convert(BaseViewHolder holder, NoteListBean.Record item) {
        BaseViewHolder viewHolder = holder.setText(R.id.tvUserName, item.getInfo() == null ? null : item.getInfo().getNick()).setText(R.id.tvContent, item.getDesc());
        Long l = item.getCreateTime();
        // A null creation time is formatted as 0 milliseconds with the TimeUtils default pattern.
        viewHolder.setText(R.id.tvTime, TimeUtils.millis2String(l == null ? 0 : l));
        // Positive amounts get an explicit plus sign
        if ((item.getAmount() == null ? 0.0 : item.getAmount().doubleValue()) > 0.0) {
            holder.setText(R.id.tvPrice, new StringBuilder().append('+')
                    .append(item.getAmount() == null ? Double.valueOf(0.0) : item.getAmount()).toString());
        } else {
            holder.setText(R.id.tvPrice, String.valueOf(item.getAmount() == null ? Double.valueOf(0.0) : item.getAmount()));
        }
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivAvatar), getContext(), item.getInfo() == null ? null : item.getInfo().getHeadImg(), true, 0, 0, 0);
    }
}
