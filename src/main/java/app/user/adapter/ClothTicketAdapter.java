/*
 * Binds each cloth ticket record to a row showing its content, its count and its creation time.
 */
package app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.ClothTicketDetailBean;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 布票适配器
 *
 * 用于展示用户布票记录列表的适配器
 */
public final class ClothTicketAdapter extends BaseQuickAdapter<ClothTicketDetailBean.Record, BaseViewHolder> {

    public ClothTicketAdapter() {
        super(R.layout.user_item_clothticket, null);
    }

    /**
     * 将数据绑定到视图
     *
     * @param holder 视图持有者
     * @param item   布票记录项
     */
    @Override
    public void convert(BaseViewHolder holder, ClothTicketDetailBean.Record item) {
        // A null num shows "0" and a null createTime is formatted as the 0 ms instant. Content is
        // passed through as it is, null included.
        holder.setText(R.id.tvContent, item.getContent())
                .setText(R.id.tvNumber, String.valueOf(item.getNum() != null ? item.getNum() : 0))
                .setText(R.id.tvTime, String.valueOf(TimeUtils.millis2String(item.getCreateTime() != null ? item.getCreateTime() : 0L)));
    }
}
