/*
 * Binds each user coupon record to a coupon card and styles the card by the record's result flag.
 * Text fields are filled first. Background, tag, icons and text colors then switch between a
 * usable style (result equals 1) and a failed style for every other value. On usable coupons the
 * expired icon shows when the end time is no more than three days after now, a timestamp taken
 * once when the adapter is built and shared by all rows.
 */
package app.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.UserCouponBean;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 优惠券适配器
 */
public final class CouponAdapter extends BaseQuickAdapter<UserCouponBean.Record, BaseViewHolder> {
    /**
     * Captured once at construction and never updated, so a long-lived adapter measures the
     * three-day window from its creation time.
     */
    public long now = System.currentTimeMillis();

    public CouponAdapter() {
        super(R.layout.user_item_coupon_list);
    }

    @Override
    public void convert(BaseViewHolder holder, UserCouponBean.Record item) {
        // No defaults are applied here: limit price 100 and amount 10 give "满100减10", while a null
        // field or time appends "null" to its text through StringBuilder.
        holder.setText(R.id.tvShopName, item.getShop() != null ? (CharSequence) item.getShop().getShopName() : null)
              .setText(R.id.tvCouponName, new StringBuilder().append('满').append(item.getLimitPrice()).append('减').append(item.getAmount()).toString())
              .setText(R.id.tvTime, new StringBuilder()
                  .append("有效期：")
                  .append(item.getStartTime() != null ? TimeUtils.millis2String(item.getStartTime().longValue(), "yyyy.MM.dd") : null)
                  .append('-')
                  .append(item.getEndTime() != null ? TimeUtils.millis2String(item.getEndTime().longValue(), "yyyy.MM.dd") : null)
                  .toString())
              .setText(R.id.tvAmount, item.getAmount() != null ? item.getAmount().toString() : null);

        // 获取视图引用
        LinearLayout llCouponBg = (LinearLayout) holder.getView(R.id.llCouponBg);
        TextView tvUseTag = (TextView) holder.getView(R.id.tvUseTag);
        ImageView ivExpired = (ImageView) holder.getView(R.id.ivExpired);
        ImageView ivFailure = (ImageView) holder.getView(R.id.ivFailure);
        TextView tvCouponName = (TextView) holder.getView(R.id.tvCouponName);
        TextView tvTime = (TextView) holder.getView(R.id.tvTime);

        // 根据优惠券状态设置不同的样式
        if (item.getResult() == null || item.getResult().intValue() != 1) {
            llCouponBg.setBackground(getContext().getDrawable(R.mipmap.user_bg_coupon_expired));
            tvUseTag.setVisibility(View.GONE);
            ivExpired.setVisibility(View.GONE);
            ivFailure.setVisibility(View.VISIBLE);
            tvCouponName.setTextColor(getContext().getColor(R.color.user_coupon_text_failure));
            tvTime.setTextColor(getContext().getColor(R.color.user_coupon_text_failure));
        } else {
            llCouponBg.setBackground(getContext().getDrawable(R.mipmap.user_bg_coupon_show));
            tvUseTag.setVisibility(View.VISIBLE);
            
            if (item.getEndTime() != null) {
                // An end time 2 days ahead gives 172800000, which is not above the limit, so the
                // icon shows. An end time already past gives a negative gap and also shows it.
                if (item.getEndTime() - now > 259200000) { // 3天 = 3*24*60*60*1000毫秒
                    ivExpired.setVisibility(View.GONE);
                } else {
                    ivExpired.setVisibility(View.VISIBLE);
                }
            } else {
                // With no end time there is nothing to compare, so the icon stays hidden.
                ivExpired.setVisibility(View.GONE);
            }
            
            ivFailure.setVisibility(View.GONE);
            tvCouponName.setTextColor(getContext().getColor(R.color.user_coupon_text_normal));
            tvTime.setTextColor(getContext().getColor(R.color.user_coupon_text_normal));
        }
    }

}
