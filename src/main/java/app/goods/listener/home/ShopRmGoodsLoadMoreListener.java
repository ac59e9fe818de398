package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopRmGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.e_2;

import org.jetbrains.annotations.NotNull;

public final class ShopRmGoodsLoadMoreListener implements e_2 {

    public final ShopRmGoodsActivity activity;

    public ShopRmGoodsLoadMoreListener(ShopRmGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(@NotNull f refreshlayout) {
        // load the next page while more items remain
        if (activity.pageSize * activity.currentPage < activity.totalCount) {
            // The page is increased before loadGoods so that the next page is requested.
            activity.currentPage++;
            activity.loadGoods();
            ((SmartRefreshLayout) refreshlayout).i(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).k();
        }
    }
}
