/*
 * Reloads goods in ShopRmGoodsActivity from the first page on pull-down refresh, resetting the
 * page counter the load-more listener advances.
 */
package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopRmGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class ShopRmGoodsRefreshListener implements OnRefreshListener {

    public final ShopRmGoodsActivity activity;

    public ShopRmGoodsRefreshListener(ShopRmGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        activity.currentPage = 1;
        // currentPage must be 1 before loadGoods runs; finishRefresh below closes the indicator
        // after 1000 ms, not on the request's result.
        activity.loadGoods();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
