/*
 * Loads the next page of a shop's home goods when the user pulls up, using page and totalCount
 * fields on ShopHomeGoodsFragment that its refresh listener also writes.
 */
package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopHomeGoodsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class ShopHomeGoodsLoadMoreListener implements OnLoadMoreListener {

    public final ShopHomeGoodsFragment fragment;

    public ShopHomeGoodsLoadMoreListener(ShopHomeGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // load the next page while more items remain
        if (fragment.pageSize * fragment.page < fragment.totalCount) {
            // Incremented before loadGoods so the request uses the new page; e.g. pageSize 20,
            // page 1, totalCount 35: 20 < 35 loads page 2, then 40 ≥ 35 reports no more data.
            fragment.page++;
            fragment.loadGoods();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
        }
    }
}
