/*
 * Binds each coupon row with its amount, its threshold text and its validity dates, and marks one
 * row as chosen through the public selectedPosition field. convert compares that field with the
 * row's layout position, then uses the result both for the check image and for the item's choose
 * flag.
 */
package app.user.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.OrderCouponListBean;

public final class CouponSelectAdapter extends BaseQuickAdapter<OrderCouponListBean, BaseViewHolder> {

    /**
     * Layout position of the chosen coupon; -1 matches no row because positions start at 0, so no
     * coupon starts out chosen.
     */
    public int selectedPosition = -1;

    public CouponSelectAdapter() {
        super(R.layout.user_item_coupon_select_item, null);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, OrderCouponListBean data) {
        viewHolder.setText(R.id.tvPrice, String.valueOf(data.getAmount()));
        // A missing limit price prints as 0, so limit 100 and amount 20 give "满100减20", and no
        // limit gives "满0减20".
        viewHolder.setText(R.id.tvLimitPrice, new StringBuilder().append('满')
                .append(data.getLimitPrice() == null ? (Object) 0 : data.getLimitPrice()).append('减')
                .append(data.getAmount()).toString());
        StringBuilder sb = new StringBuilder();
        sb.append("有效期：");
        Long l = data.getStartTime();

        // A null start time is formatted as 0 milliseconds rather than skipped.
        sb.append(TimeUtils.millis2String(l == null ? 0 : l, "yyyy/MM/dd"));
        String validText = sb.toString();
        if (data.getEndTime() != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(validText).append('-');
            Long endTime = data.getEndTime();

            sb2.append(TimeUtils.millis2String(endTime == null ? 0 : endTime, "yyyy/MM/dd"));
            validText = sb2.toString();
        }
        viewHolder.setText(R.id.tvTime, validText);
        ImageView imageView = (ImageView) viewHolder.getView(R.id.ivCheckBox);
        imageView.setImageResource(selectedPosition == viewHolder.getLayoutPosition() ? R.drawable.ic_check_true : R.drawable.ic_check_false);
        // The choose flag is rewritten only when a row is bound, so after selectedPosition
        // changes, the rows must be bound again before the check images and the flags follow it.
        if (selectedPosition == viewHolder.getLayoutPosition()) {
            data.setChoose(true);
        } else {
            data.setChoose(false);
        }
    }

}
