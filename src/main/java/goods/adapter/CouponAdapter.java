/*
 * Binds shop coupon records to coupon dialog rows and forwards row child clicks to an optional
 * listener. Each row shows a threshold-and-discount line, the discount amount alone, a claim
 * button whose text and alpha show whether the coupon is already held, and a validity range when
 * both times are known.
 */
package goods.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ShopCouponListBean;

import java.math.BigDecimal;

public final class CouponAdapter extends BaseQuickAdapter<ShopCouponListBean.Record, BaseViewHolder> {
    /**
     * Set by the host; while it is null, taps on row children are ignored.
     */
    public CouponClickListener couponClickListener;

    /** Told which row's "领取" was tapped. */
    public interface CouponClickListener {
        void receiveCoupon(int position);
    }

    public CouponAdapter() {
        super(R.layout.goods_item_coupondialog, null);
        // Only the row position is passed on, so the host looks up the record itself.
        setOnItemChildClickListener((adapter, view, position) -> {
            if (couponClickListener != null) {
                couponClickListener.receiveCoupon(position);
            }
        });
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, ShopCouponListBean.Record item) {
        int tvContent = R.id.tvContent;
        StringBuilder append = new StringBuilder().append('满');
        Integer limitPrice = item.getLimitPrice();
        Number zero = 0;
        // A missing limit price reads as 0. A limit of 100 and an amount of 20 give 满100减20, and
        // if both are null the text is 满0减0.
        append.append(limitPrice == null ? 0 : limitPrice.intValue());
        append.append('减');
        Number amount = item.getAmount();
        append.append(amount == null ? zero : amount);
        holder.setText(tvContent, append.toString());
        int tvPrice = R.id.tvPrice;
        // A BigDecimal prints through its string form, so an amount of 20.50 shows as 20.50 with
        // its scale kept.
        BigDecimal price = item.getAmount();
        holder.setText(tvPrice, String.valueOf(price != null ? price : zero));
        TextView obtainView = (TextView) holder.getView(R.id.tvObtain);
        Integer hasOne = item.getHasOne();
        // Only an explicit 0 means not yet claimed. A null or any other value marks the coupon as
        // claimed and dims the button.
        if (hasOne == null || hasOne.intValue() != 0) {
            obtainView.setText("已领取");
            obtainView.setAlpha(0.6f);
        } else {
            obtainView.setText("领取");
            obtainView.setAlpha(1.0f);
        }
        // Without both a start and an end time the time text is cleared, so a recycled row does
        // not keep another coupon's range.
        if (item.getStartTime() == null || item.getEndTime() == null) {
            holder.setText(R.id.tvTime, "");
            return;
        }
        holder.setText(R.id.tvTime, "有效期：" + TimeUtils.millis2String(item.getStartTime().longValue(), "MM.dd") + '-' + TimeUtils.millis2String(item.getEndTime().longValue(), "MM.dd"));
    }
}
