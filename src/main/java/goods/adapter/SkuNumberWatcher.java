/*
 * Keeps one SKU row's record in step with its quantity field. After each edit it stores the
 * entered quantity and marks the row checked when the quantity is non-zero. It then picks the
 * matching tier price, shows it, and reports the change through the adapter's SKU callback. The
 * record and holder belong to the adapter's row, so the watcher writes directly into that row's
 * data and views.
 */
package goods.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.StringUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.GoodsDetailSkuBean;
import com.pridetro.common_library.widgets.AddSubView;

import goods.dialog.listener.SkuSelectCallback;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SkuNumberWatcher implements TextWatcher {
    public final GoodsBuySkuAdapter adapter;
    public final AddSubView totalView;
    public final GoodsDetailSkuBean.Record record;
    public final BaseViewHolder holder;
    public final int position;

    public SkuNumberWatcher(GoodsBuySkuAdapter goodsBuySkuAdapter, AddSubView totalView, GoodsDetailSkuBean.Record record, BaseViewHolder baseViewHolder, int position) {
        this.adapter = goodsBuySkuAdapter;
        this.totalView = totalView;
        this.record = record;
        this.holder = baseViewHolder;
        this.position = position;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable editable) {
        Integer lessThan;
        Integer greaterThan;
        this.totalView.clampNumber();
        // An empty or blank field stores 0 and returns at once, so the checked flag, the price and
        // the callback are all left as they were.
        if (StringUtils.isTrimEmpty(String.valueOf(editable))) {
            this.record.setNumber(0);
            return;
        }
        // The view's number is read after clampNumber runs and is parsed as an int, so a value
        // that is not an integer string throws NumberFormatException.
        this.record.setNumber(Integer.parseInt(String.valueOf(this.totalView.getNumber())));
        this.record.setChecked(this.record.getNumber() != 0);
        List<GoodsDetailSkuBean.Record.Price> prices = this.record.getPrices();
        if (prices != null) {
            int size = prices.size();
            // use the price of the first tier whose range contains the number
            for (int i = 0; i < size; i++) {
                int number = this.record.getNumber();
                GoodsDetailSkuBean.Record.Price price = prices.get(i);
                int i2 = 0;
                // A tier matches when greaterThan ≤ number ≤ lessThan, with missing bounds read as
                // 0. For example, with tiers 1-9 at 10 and 10-99 at 8, a number of 12 skips the
                // first tier and sets the price 8 and the label ¥8. If no tier matches, the
                // earlier price stays.
                if (price != null && (greaterThan = price.getGreaterThan()) != null) {
                    i2 = greaterThan.intValue();
                }
                if (number >= i2) {
                    int number2 = this.record.getNumber();
                    GoodsDetailSkuBean.Record.Price price2 = prices.get(i);
                    int i3 = 0;
                    if (price2 != null && (lessThan = price2.getLessThan()) != null) {
                        i3 = lessThan.intValue();
                    }
                    if (number2 <= i3) {
                        GoodsDetailSkuBean.Record record = this.record;
                        GoodsDetailSkuBean.Record.Price price3 = prices.get(i);
                        record.setSkuPrice(price3 != null ? price3.getPrice() : null);
                        BaseViewHolder baseViewHolder = this.holder;
                        int i4 = R.id.tvPrice;
                        StringBuilder newBuilderFromChar = new StringBuilder().append('¥');
                        GoodsDetailSkuBean.Record.Price price4 = prices.get(i);
                        newBuilderFromChar.append(price4 != null ? price4.getPrice() : null);
                        baseViewHolder.setText(i4, newBuilderFromChar.toString());
                        break;
                    }
                }
            }
        }
        SkuSelectCallback skuSelectCallback = this.adapter.getSkuListener();
        if (skuSelectCallback != null) {
            // The callback receives the row position, the checked flag and the view's goods
            // number, not the number stored in the record.
            skuSelectCallback.onSkuSelected(this.position, this.record.isChecked(), this.totalView.getGoodsNumber());
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
    }
}
