/*
 * Loads the next page of goods in ShopRmGoodsActivity when the user pulls up, using currentPage
 * and totalCount fields that its refresh listener also resets.
 */
package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopRmGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class ShopRmGoodsLoadMoreListener implements OnLoadMoreListener {

    public final ShopRmGoodsActivity activity;

    public ShopRmGoodsLoadMoreListener(ShopRmGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // load the next page while more items remain
        if (activity.pageSize * activity.currentPage < activity.totalCount) {
            // Incremented before loadGoods so the request uses it; e.g. pageSize 10, currentPage
            // 1, totalCount 10: 10 < 10 is false, so no second page is asked for.
            activity.currentPage++;
            activity.loadGoods();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
        }
    }
}
