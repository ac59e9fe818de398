package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopGoodsSortFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.g;

import org.jetbrains.annotations.NotNull;

public final class ShopGoodsRefreshListener implements g {

    public final ShopGoodsSortFragment fragment;

    public ShopGoodsRefreshListener(ShopGoodsSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NotNull f refreshlayout) {
        // The page is reset to 1 before the load, because the load reads the page number.
        fragment.pageNum = 1;
        ShopGoodsSortFragment.loadSearchGoodsList(fragment);
        ((SmartRefreshLayout) refreshlayout).l(1000);
    }
}
