/*
 * Fetches the next page of a category goods list on pull-up, reading and writing the page number
 * through SortGoodsListItemFragment's accessors, which the refresh listener also resets.
 */
package app.goods.listener.sort;

import com.pridetro.module_goods.ui.sort.SortGoodsListItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class SortGoodsListLoadMoreListener implements OnLoadMoreListener {

    public final SortGoodsListItemFragment fragment;

    public SortGoodsListLoadMoreListener(SortGoodsListItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // load the next page while more items remain
        if (fragment.getPageSize() * fragment.getPageNum() < fragment.getTotalCount()) {
            // The page advances before loadGoods so the request uses it; e.g. pageSize 20, pageNum
            // 1, totalCount 20 gives 20 < 20 false, so the footer shows no more data.
            fragment.setPageNum(fragment.getPageNum() + 1);
            fragment.loadGoods();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
        }
    }
}
