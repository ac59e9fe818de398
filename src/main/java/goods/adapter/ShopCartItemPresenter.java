/*
 * Receives quantity changes from one shop's child list, writes the new quantity into the matching
 * order of that shop's record, and forwards the change to ShopCartAdapter.widgetListener; the
 * holder, lazy and property arguments are not kept.
 */
package goods.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import com.pridetro.module_goods.bean.ShopCartListBean;

import goods.dialog.listener.SkuChangeCallback;
import goods.dialog.listener.SkuSelectCallback;

public final class ShopCartItemPresenter implements SkuSelectCallback {
    public final int position;
    public final ShopCartAdapter adapter;
    public final ShopCartListBean.Record record;

    public ShopCartItemPresenter(int i, ShopCartAdapter shopCartAdapter, BaseViewHolder baseViewHolder, Lazy lazy, KProperty property, ShopCartListBean.Record record) {
        this.position = i;
        this.adapter = shopCartAdapter;
        this.record = record;
    }

    @Override
    public void onSkuSelected(int i, boolean z, int i2) {
        this.record.getOrders().get(i).setNums(i2);
        SkuChangeCallback q = this.adapter.widgetListener;
        if (q != null) {
            // Arguments go out as shop row position, checked flag, new quantity and order index,
            // e.g. order 2 of shop row 0 set to 3 gives (0, z, 3, 2).
            q.onPriceChanged(this.position, z, i2, i);
        }
    }
}
