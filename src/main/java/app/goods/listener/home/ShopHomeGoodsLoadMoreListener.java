package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopHomeGoodsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.e_2;

import org.jetbrains.annotations.NotNull;

public final class ShopHomeGoodsLoadMoreListener implements e_2 {

    public final ShopHomeGoodsFragment fragment;

    public ShopHomeGoodsLoadMoreListener(ShopHomeGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(@NotNull f refreshlayout) {
        // load the next page while more items remain
        if (fragment.pageSize * fragment.page < fragment.totalCount) {
            // The page is increased before loadGoods so that the next page is fetched.
            fragment.page++;
            fragment.loadGoods();
            ((SmartRefreshLayout) refreshlayout).i(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).k();
        }
    }
}
