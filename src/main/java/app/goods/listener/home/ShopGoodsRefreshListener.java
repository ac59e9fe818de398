/*
 * Reloads a shop's sorted goods list from the first page on pull-down refresh, resetting the
 * counter that the load-more listener advances.
 */
package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopGoodsSortFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class ShopGoodsRefreshListener implements OnRefreshListener {

    public final ShopGoodsSortFragment fragment;

    public ShopGoodsRefreshListener(ShopGoodsSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        fragment.pageNum = 1;
        // The reset must come first so page 1 is requested; finishRefresh below ends the indicator
        // on a fixed 1000 ms delay, not on the request's result.
        fragment.getSearchGoodsList();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
