/*
 * Load-more handler for the buy dialog's SKU list. While records remain, it moves the fragment's
 * page counter forward and fetches again. Otherwise it marks the list as fully loaded.
 */
package goods.dialog;

import com.pridetro.module_goods.widgets.GoodsBuyDialogFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GoodsBuyLoadMoreListener
	implements OnLoadMoreListener 
{
	public final GoodsBuyDialogFragment fragment;

	public GoodsBuyLoadMoreListener(GoodsBuyDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
		Intrinsics.checkNotNullParameter(refreshlayout, "refreshlayout");
		GoodsBuyDialogFragment fragment = this.fragment;
		// Example: with pageSize 10, currentPage 3 and totalRecords 25, 30 is not below 25, so no
		// request is made and the footer shows no more data. With totalRecords 35, page 4 is
		// requested.
		int currentPage = fragment.currentPage;
		// 已加载条数小于总条数时加载下一页，否则结束加载更多
		if (fragment.pageSize * currentPage < fragment.totalRecords) {
			fragment.currentPage = currentPage + 1;
			// The loading footer closes after a fixed 1000 ms delay, not when the request returns.
			// The cast requires the layout to be a SmartRefreshLayout.
			fragment.requestSkuList();
			((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
			return;
		}
		((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
	}
}
