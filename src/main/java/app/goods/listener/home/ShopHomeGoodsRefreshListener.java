package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopHomeGoodsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.g;

import org.jetbrains.annotations.NotNull;

public final class ShopHomeGoodsRefreshListener implements g {

    public final ShopHomeGoodsFragment fragment;

    public ShopHomeGoodsRefreshListener(ShopHomeGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NotNull f refreshlayout) {
        // The page is reset to 1 before loadGoods, which reads it, so a refresh starts again from
        // the first page.
        fragment.page = 1;
        fragment.loadGoods();
        ((SmartRefreshLayout) refreshlayout).l(1000);
    }
}
