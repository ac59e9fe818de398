/*
 * Reloads a shop's home goods from the first page on pull-down refresh, resetting the page counter
 * that the load-more listener advances.
 */
package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopHomeGoodsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class ShopHomeGoodsRefreshListener implements OnRefreshListener {

    public final ShopHomeGoodsFragment fragment;

    public ShopHomeGoodsRefreshListener(ShopHomeGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        fragment.page = 1;
        // page is set to 1 first so loadGoods fetches the first page; finishRefresh below ends the
        // indicator after 1000 ms, not when loading completes.
        fragment.loadGoods();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
