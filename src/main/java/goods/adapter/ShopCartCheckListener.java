/*
 * Handles checkbox taps inside one shop's order list in the shopping cart. A tap flips the tapped
 * order's chosen flag and reports the new state, with the shop and order positions, to the cart
 * adapter's optional callback. It then refreshes the order row, recomputes the shop's chosen flag
 * from its orders, and refreshes the shop row. The shop record and its orders are shared with the
 * adapters, so the flags changed here are what they redraw.
 */
package goods.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ShopCartListBean;

import goods.dialog.listener.SkuChangeCallback;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class ShopCartCheckListener implements OnItemChildClickListener {
    /**
     * Position of the shop row in the outer cart adapter, separate from the order position passed
     * to each click.
     */
    public final int position;
    public final ShopCartAdapter listener;
    public final Lazy adapterLazy;
    public final KProperty adapterRef;
    public final ShopCartListBean.Record record;

    @Override
    public final void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        // Clicks on any other child view of the order row are ignored.
        if (view.getId() != R.id.ivCheckBox) {
            return;
        }
        ShopCartListBean.Record.Order order = this.record.getOrders().get(position);
        boolean isChoosed = this.record.getOrders().get(position).isChoosed();
        boolean allChoosed = true;
        order.setChoosed(!isChoosed);
        SkuChangeCallback callback = this.listener.skuChangeCallback;
        if (callback != null) {
            int parentPosition = this.position;
            // The state passed is read after the flip, so tapping an unchosen order reports true.
            callback.onStockChanged(this.record.getOrders().get(position).isChoosed(), parentPosition, position);
        }
        ((ShopCartChildAdapter) this.adapterLazy.getValue()).notifyItemChanged(position);
        // The shop entry counts as chosen only when every one of its orders is chosen
        int size = this.record.getOrders().size();
        for (int index = 0; index < size; index++) {
            if (!this.record.getOrders().get(index).isChoosed()) {
                allChoosed = false;
                break;
            }
        }
        this.record.setChoosed(allChoosed);
        this.listener.notifyItemChanged(this.position);
    }

    public ShopCartCheckListener(int position, ShopCartAdapter shopCartAdapter, BaseViewHolder holder, Lazy lazy, KProperty property, ShopCartListBean.Record record) {
        this.position = position;
        this.listener = shopCartAdapter;
        this.adapterLazy = lazy;
        this.adapterRef = null;
        this.record = record;
    }
}
