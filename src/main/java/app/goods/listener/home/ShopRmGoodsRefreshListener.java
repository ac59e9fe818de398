package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopRmGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.g;

import org.jetbrains.annotations.NotNull;

public final class ShopRmGoodsRefreshListener implements g {

    public final ShopRmGoodsActivity activity;

    public ShopRmGoodsRefreshListener(ShopRmGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NotNull f refreshlayout) {
        // currentPage is set to 1 before loadGoods, which reads it, so the refresh fetches the
        // first page.
        activity.currentPage = 1;
        activity.loadGoods();
        ((SmartRefreshLayout) refreshlayout).l(1000);
    }
}
