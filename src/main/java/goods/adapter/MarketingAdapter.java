/*
 * Lists marketing activities, with each row showing the activity name and its sign-up deadline
 * formatted by TimeUtils in its default pattern.
 */
package goods.adapter;

import com.blankj.utilcode.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ActivityListBean;

public final class MarketingAdapter extends BaseQuickAdapter<ActivityListBean.Record, BaseViewHolder> {
    public MarketingAdapter() {
        super(R.layout.goods_item_marketing, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, ActivityListBean.Record item) {
        BaseViewHolder text = holder.setText(R.id.tvActivityName, item.getName());
        Long deadlineTime = item.getDeadlineTime();
        // A missing deadline is formatted from 0 ms, so the row shows the epoch time rather than
        // blank text.
        text.setText(R.id.tvEndTime, "报名截止时间：" + TimeUtils.millis2String(deadlineTime != null ? deadlineTime.longValue() : 0L));
    }
}
