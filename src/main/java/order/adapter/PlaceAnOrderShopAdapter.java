/*
 * Binds one shop group of the order being confirmed into a list row: shop name, order count and
 * actual price, a nested list of the group's orders, a remarks box tied to the item, and a coupon
 * area. BaseQuickAdapter calls convert with each row's SubmitOrderBean.Union. The nested
 * RecyclerView gets a new layout manager and child adapter on every bind. Coupon details come from
 * the first order's coupons, or else from the group's own coupon list.
 */
package order.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.adapter.PlaceAnOrderChildAdapterProvider;
import com.pridetro.module_order.bean.SubmitOrderBean;

import java.util.List;


import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * @description 确认订单主要的 contentAdapter 店铺列表
 */
public final class PlaceAnOrderShopAdapter extends BaseQuickAdapter<SubmitOrderBean.Union, BaseViewHolder> {

    public PlaceAnOrderShopAdapter() {
        super(R.layout.order_item_order_placean, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SubmitOrderBean.Union item) {
        // 店铺名、商品数量、合计金额
        holder.setText(R.id.tvShopName, item.getShopName())
            .setText(R.id.tvTotalNumber, String.valueOf(item.getOrders() == null ? null : item.getOrders().size()))
            .setText(R.id.tvTotalPrice, String.valueOf(item.getActualPrice()));
        List<SubmitOrderBean.Union.Order> mList = item.getOrders();
        if (mList != null) {
            ConstraintLayout clSelectCoupon = holder.getView(R.id.clSelectCoupon);

            if (mList.size() > 0) {
                // Only the first order's type is checked: if it is 8, the selector is hidden for
                // the whole group, whatever the other orders are.
                if (mList.get(0).getType() != null && mList.get(0).getType() == 8) {// 类型 8 不显示优惠券选择
                    clSelectCoupon.setVisibility(View.GONE);
                } else {// 其他的就有
                    clSelectCoupon.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty order list also hides the selector; setting visibility in every branch
                // stops a recycled row from keeping the previous group's state.
                clSelectCoupon.setVisibility(View.GONE);
            }

            // The Lazy is local, so it lasts one bind only; both getValue calls below return the
            // same adapter, which is attached first and then filled.
            Lazy<OrderPlaceChildAdapter> mPlaceAnOrderChildAdapter = LazyKt.lazy(PlaceAnOrderChildAdapterProvider.INSTANCE);
            RecyclerView baseRecyclerView = holder.getView(R.id.mRecyclerView);
            baseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            baseRecyclerView.setAdapter(mPlaceAnOrderChildAdapter.getValue());
            mPlaceAnOrderChildAdapter.getValue().setList(mList);
        }

        // 订单备注处理
        EditText editRemarks = holder.getView(R.id.editRemarks);
        editRemarks.setText(item.getNote());
        // The watcher holds this item and is handed to the focus listener rather than added here;
        // the stored note is set before the listener is installed.
        NoteTextWatcher2 textWatcher = new NoteTextWatcher2(editRemarks, item);
        editRemarks.setOnFocusChangeListener(new EditTextFocusListener(editRemarks, textWatcher));

        // 优惠券处理
        if (item.getOrders() != null && item.getOrders().size() != 0 &&
            item.getOrders().get(0).getCoupons() != null && item.getOrders().get(0).getCoupons().size() != 0) {
            SubmitOrderBean.Union.Order.Coupon coupon = item.getOrders().get(0).getCoupons().get(0);

            TextView tvCouponPrice = holder.getView(R.id.tvCouponPrice);
            TextView tvCouponNumber = holder.getView(R.id.tvCouponNumber);
            TextView tvDoNotUse = holder.getView(R.id.tvDoNotUse);
            // Only the first coupon of the first order is shown, so the count is fixed at 1.
            int couponNumber = 1;

            tvCouponNumber.setText(String.valueOf(couponNumber));
            tvCouponNumber.setVisibility(View.VISIBLE);
            // 支付时,如果选择了优惠卷,需要显示优惠卷金额
            tvCouponPrice.setText("-\uffe5" + (coupon.getAmount() == null ? 0D : coupon.getAmount()));
            tvCouponPrice.setVisibility(View.VISIBLE);
            tvDoNotUse.setVisibility(View.GONE);
        } else {
            TextView tvCouponPrice = holder.getView(R.id.tvCouponPrice);
            TextView tvCouponNumber = holder.getView(R.id.tvCouponNumber);
            TextView tvDoNotUse = holder.getView(R.id.tvDoNotUse);

            List<com.pridetro.module_order.bean.SubmitOrderBean.Union.Coupon> coupons = item.getCoupons();
            // A null group list counts as 0, which hides count and price and shows the do-not-use
            // label instead.
            int couponNumber = (coupons == null ? 0 : coupons.size());
            if (couponNumber > 0) {
                tvCouponNumber.setText(String.valueOf(couponNumber));
                tvCouponNumber.setVisibility(View.VISIBLE);
                tvCouponPrice.setText("-\uffe5" + item.getDiscountPrice());
                tvCouponPrice.setVisibility(View.VISIBLE);
                tvDoNotUse.setVisibility(View.GONE);
            } else {
                tvCouponNumber.setVisibility(View.GONE);
                tvCouponPrice.setVisibility(View.GONE);
                tvDoNotUse.setVisibility(View.VISIBLE);
            }
        }
    }
}
