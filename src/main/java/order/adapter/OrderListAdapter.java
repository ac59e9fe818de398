/*
 * Binds each order record of the order list: shop, state, paid price and tips, a nested product
 * list, the allowed action buttons and a payment countdown. Buttons are chosen by comparing
 * ButtonCtrl names with the text of eleven TextViews, so layout text and those names must match
 * exactly. Touches on the nested list go to the row through ViewHolderTouchListener.
 */
package order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_order.R;
import com.pridetro.module_order.adapter.OrderListButtonsProvider;
import com.pridetro.module_order.bean.OrderListBean;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OrderListAdapter extends BaseQuickAdapter<OrderListBean.Record, BaseViewHolder> {

    public final String tag = "OrderListAdapter";

    /**
     * When true, a matched button named "客服/售后" stays hidden even though the record allows it;
     * read only in convert, so rows need rebinding after a change.
     */
    public boolean afterSaleHidden;

    public OrderListAdapter() {
        super(R.layout.order_item_order_list, null);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListBean.Record item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvShopName, item.getShopName())
                .setText(R.id.tvOrderState, item.getTopTip())
                .setText(R.id.tvPrice, "￥" + item.getActualPrice())
                .setText(R.id.tvBottomTip, item.getBottomTip());

        final OrderListItemAdapter mOrderListItemAdapter = new OrderListItemAdapter();

        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager((new LinearLayoutManager(getContext())));
        mRecyclerView.setAdapter(mOrderListItemAdapter);
        mRecyclerView.setOnTouchListener(new ViewHolderTouchListener(holder));
        mOrderListItemAdapter.setList(item.getOrders());

        // Fills the lazily provided list with the eleven action TextViews in layout order, before
        // visibility is decided per view.
        Lazy viewList$delegate = LazyKt.lazy(OrderListButtonsProvider.INSTANCE);
        ((List) viewList$delegate.getValue()).addAll(Arrays.asList(new TextView[]{
                holder.getView(R.id.tvPaymentOffline),//*线下付款
                holder.getView(R.id.tvPayment),//*付款
                holder.getView(R.id.tvViewLogistics),//*查看物流
                holder.getView(R.id.tvCancelApplication),//*取消申请
                holder.getView(R.id.tvApplyForAfterSales),//*申请售后
                holder.getView(R.id.tvRemindTheShipment),//*提醒发货
                holder.getView(R.id.tvConfirmReceipt),//*确认收货
                holder.getView(R.id.tvGoEvaluate),//*去评价
                holder.getView(R.id.tvDeleteOrder),//*删除订单
                holder.getView(R.id.tvTestRefund),//*申请退款
                holder.getView(R.id.tvTestArbitration)//*申请仲裁
        }));

        //*可用按钮设置处理
        if (item.getButtonCtrl() != null) {
            List<OrderListBean.Record.ButtonCtrl> buttonCtrl = item.getButtonCtrl();

            // Each view is hidden first, then shown if any ButtonCtrl name equals its text; names
            // matching tvPayment's and tvDeleteOrder's text leave only those two visible, and an
            // empty list hides all.
            for (int mI = 0, size = ((Collection) viewList$delegate.getValue()).size(); mI < size; mI++) {
                ((TextView) ((List) viewList$delegate.getValue()).get(mI)).setVisibility(View.GONE);
                for (int mJ = 0, size2 = item.getButtonCtrl().size(); mJ < size2; mJ++) {
                    if (Intrinsics.areEqual(buttonCtrl.get(mJ).getName(), ((TextView) ((List) viewList$delegate.getValue()).get(mI)).getText().toString())) {
                        // Checked only after a text match, so it can only hide a button whose text
                        // is "客服/售后".
                        if (afterSaleHidden && Intrinsics.areEqual(buttonCtrl.get(mJ).getName(), "客服/售后")) {
                            ((TextView) ((List) viewList$delegate.getValue()).get(mI)).setVisibility(View.GONE);
                        } else {
                            ((TextView) ((List) viewList$delegate.getValue()).get(mI)).setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        } else {
            // With no ButtonCtrl list, every action button is hidden.
            for (int mI = 0, size = ((Collection) viewList$delegate.getValue()).size(); mI < size; mI++) {
                ((TextView) ((List) viewList$delegate.getValue()).get(mI)).setVisibility(View.GONE);
            }
        }

        //*倒计时
        TextView tvCountdown = holder.getView(R.id.tvCountdown);

        // A null countdown counts as 0; zero or negative clears and hides the view.
        if ((item.getCountdownTime() != null ? item.getCountdownTime().longValue() : 0L) <= 0) {
            tvCountdown.setClickable(false);
            tvCountdown.setText(null);
            tvCountdown.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(item.getTopTip(), "待支付") && !Intrinsics.areEqual(item.getPayType(), "offline")) {
            // Reached only for a positive countdown when the top tip is "待支付" and the pay type is
            // not "offline"; the text is computed once from the value at bind time.
            tvCountdown.setClickable(true);
            StringBuilder builder = new StringBuilder();
            builder.append("订单失效倒计时：");
            StringBuilder builder2 = new StringBuilder();
            long countdown = item.getCountdownTime() != null ? item.getCountdownTime().longValue() : 0;
            // Splits milliseconds: 3,725,000 gives 1 hour, remainder 125,000 gives 2 minutes,
            // remainder 5,000 gives 5 seconds, shown as 01小时02分05; hours are not capped, so
            // 90,000,000 gives 25.
            long mHr = 3600000;
            long hour = countdown / mHr;
            long minute = (countdown % mHr) / 60000;
            long second = (countdown % 60000) / 1000;
            builder2.append(formatTwoDigits(hour));
            builder2.append("小时");
            builder2.append(formatTwoDigits(minute));
            builder2.append("分");
            builder2.append(formatTwoDigits(second));
            builder.append(builder2.toString());
            tvCountdown.setText(builder.toString());
            tvCountdown.setVisibility(View.VISIBLE);
        } else {
            tvCountdown.setClickable(false);
            tvCountdown.setText(null);
            tvCountdown.setVisibility(View.GONE);
        }

        // Logs the record's employee id at assert level through LogUtils.a.
        LogUtils.a(tag, String.valueOf(item.getEmpId()));
    }

    /**
     * Pads to at least two digits with %02d: 5 becomes "05", 12 stays "12", 123 stays "123".
     */
    @NotNull
    public final String formatTwoDigits(long hrNum) {
        return String.format("%02d", Arrays.copyOf(new Object[]{hrNum}, 1));
    }
}
