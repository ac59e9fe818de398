/*
 * Pull-to-refresh handler for the buy dialog's SKU list. It resets the fragment's page counter,
 * requests the list again and then closes the refresh header.
 */
package goods.dialog;

import com.pridetro.module_goods.widgets.GoodsBuyDialogFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GoodsBuyRefreshListener
	implements OnRefreshListener
{
	public final GoodsBuyDialogFragment fragment;

	public GoodsBuyRefreshListener(GoodsBuyDialogFragment fragment) {
		this.fragment = fragment;
	}

	// 下拉刷新：回到第一页重新请求
	@Override
	public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
		Intrinsics.checkNotNullParameter(refreshlayout, "refreshlayout");
		GoodsBuyDialogFragment fragment = this.fragment;
		fragment.currentPage = 1;
		// The header closes on a fixed 1000 ms delay, whether or not requestSkuList has finished.
		// The cast requires a SmartRefreshLayout.
		fragment.requestSkuList();
		((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
	}
}
