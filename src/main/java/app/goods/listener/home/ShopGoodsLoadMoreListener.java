/*
 * Loads the next page of a shop's sorted goods list when the user pulls up, using the page
 * counters stored on ShopGoodsSortFragment and shared with its refresh listener.
 */
package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopGoodsSortFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class ShopGoodsLoadMoreListener implements OnLoadMoreListener {

    public final ShopGoodsSortFragment fragment;

    public ShopGoodsLoadMoreListener(ShopGoodsSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // load the next page while more items remain
        if (fragment.pageSize * fragment.pageNum < fragment.totalCount) {
            // Incremented before the fetch so getSearchGoodsList requests the new page; e.g.
            // pageSize 10, pageNum 2, totalCount 25: 20 < 25 loads page 3, then 30 ≥ 25 reports no
            // more data.
            fragment.pageNum++;
            fragment.getSearchGoodsList();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
        }
    }
}
