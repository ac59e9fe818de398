/*
 * Keeps one shopping-cart order in step with the quantity typed into its AddSubView.
 * ShopCartChildAdapter attaches one watcher per bound row. After each edit the watcher writes the
 * quantity into the order, picks the unit price whose quantity range contains it, and rewrites the
 * row's price label. It then reports to the child adapter's quantityListener, which
 * ShopCartAdapter sets to a ShopCartItemPresenter.
 */
package goods.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ShopCartListBean;
import com.pridetro.common_library.widgets.AddSubView;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import common.util.ViewUtils;
import goods.dialog.listener.SkuSelectCallback;

public final class OrderNumberWatcher implements TextWatcher {
    public final ShopCartChildAdapter mAdapter;
    public final int position;
    public final BaseViewHolder holder;
    public final ShopCartListBean.Record.Order order;
    public final AddSubView totalView;

    public OrderNumberWatcher(ShopCartChildAdapter shopCartChildAdapter, AddSubView totalView, ShopCartListBean.Record.Order order, BaseViewHolder baseViewHolder, int i) {
        this.mAdapter = shopCartChildAdapter;
        this.totalView = totalView;
        this.order = order;
        this.holder = baseViewHolder;
        this.position = i;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        this.totalView.clampNumber();
        // Empty text stores a quantity of 0 and skips price matching, so the unit price and label
        // keep their previous values; the listener below is still notified.
        if (ViewUtils.isEmptyText(String.valueOf(editable))) {
            this.order.setNums(0);
        } else {
            this.order.setNums(Integer.parseInt(String.valueOf(this.totalView.getNumber())));
            List<ShopCartListBean.Record.Order.Price> prices = this.order.getPrices();
            if (prices != null) {
                // 按数量区间匹配单价
                int size = prices.size();
                // Ranges are inclusive at both ends, a null bound counts as 0, and the first
                // matching range wins because of the break. Example: quantity 5 against ranges
                // [1,4] and [5,10] picks the second; if no range matches, unit price and label are
                // left unchanged.
                for (int i = 0; i < size; i++) {
                    Integer nums = this.order.getNums();
                    int intValue = nums != null ? nums.intValue() : 1;
                    ShopCartListBean.Record.Order.Price price = prices.get(i);
                    Integer greaterThan = price != null ? price.getGreaterThan() : null;
                    if (greaterThan == null) {
                        greaterThan = 0;
                    }
                    if (intValue >= greaterThan.intValue()) {
                        Integer nums2 = this.order.getNums();
                        int intValue2 = nums2 != null ? nums2.intValue() : 1;
                        ShopCartListBean.Record.Order.Price price2 = prices.get(i);
                        Integer lessThan = price2 != null ? price2.getLessThan() : null;
                        if (lessThan == null) {
                            lessThan = 0;
                        }
                        if (intValue2 <= lessThan.intValue()) {
                            ShopCartListBean.Record.Order.Price price3 = prices.get(i);
                            this.order.setUnitPrice(price3 != null ? price3.getPrice() : null);
                            BaseViewHolder baseViewHolder = this.holder;
                            int i2 = R.id.tvPrice;
                            // The label reads prefix character, unit price, char 47 as separator,
                            // then the unit name or an empty string, the same layout
                            // ShopCartChildAdapter builds on bind.
                            StringBuilder append = new StringBuilder().append('\uffe5').append(this.order.getUnitPrice()).append((char) 47);
                            String unitName = this.order.getUnitName();
                            baseViewHolder.setText(i2, append.append(unitName != null ? unitName : "").toString());
                            break;
                        }
                    }
                }
            }
        }
        // position is the row's layout position captured at bind time; the callback receives it
        // with the order's checked state and the view's goods number.
        SkuSelectCallback skuSelectCallback = this.mAdapter.quantityListener;
        if (skuSelectCallback != null) {
            skuSelectCallback.onSkuSelected(this.position, this.order.isChoosed(), this.totalView.getGoodsNumber());
        }
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
