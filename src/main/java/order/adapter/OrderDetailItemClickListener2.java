/*
 * Opens the goods detail screen for a tapped product in an order detail list, reading the product
 * from the adapter held by a shared Lazy.
 */
package order.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailItemClickListener2 implements com.chad.library.adapter.base.listener.OnItemClickListener {

    @Override
    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // getValue returns the adapter the row bound earlier, creating it on first access;
        // position indexes that adapter's current data.
        Number goodsId = ((OrderDetailProductAdapter) goodsLazy.getValue()).getData().get(position).getProductId();
        // Products without an id are ignored, so the tap does nothing.
        if (goodsId != null) {
            ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", goodsId.longValue()).navigation();
        }
    }

    public OrderDetailItemClickListener2(Lazy goodsLazy, KProperty property) {
        this.goodsLazy = goodsLazy;
        this.property = null;
    }

    public final Lazy goodsLazy;

    public final KProperty property;
}
