/*
 * Item click handler for an order's goods list. It reads the product id of the tapped entry from
 * the lazily created goods adapter and opens the goods detail page through ARouter, passing that
 * id as the goodsId extra.
 */
package order.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class OrderDetailItemClickListener
	implements com.chad.library.adapter.base.listener.OnItemClickListener 
{
	public final Lazy lazyAdapter;
	public final KProperty extra;

	public OrderDetailItemClickListener(
		Lazy lazyAdapter,
		KProperty extra
	)
	{
		this.lazyAdapter = lazyAdapter;
		this.extra = null;
	}

	// 点击商品跳转商品详情
	@Override
	public final void onItemClick(
		@NotNull BaseQuickAdapter<?, ?> adapter,
		@NotNull View view,
		int position
	)
	{
		Intrinsics.checkNotNullParameter(adapter, "adapter");
		Intrinsics.checkNotNullParameter(view, "view");
		// getValue creates the adapter on first use. The cast requires the value to be an
		// OrderDetailGoodsAdapter.
		Number goodsId = ((OrderDetailGoodsAdapter) lazyAdapter.getValue()).getData().get(position).getProductId();

		// Tapping an item with no product id does nothing.
		if (goodsId != null) {
			ARouter.getInstance()
			.build("/goods/goods_detail_activity")
			.withLong("goodsId", goodsId.longValue())
			.navigation();
		}
	}
}
