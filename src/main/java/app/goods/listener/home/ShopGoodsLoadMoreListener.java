package app.goods.listener.home;

import com.pridetro.module_goods.ui.shop.ShopGoodsSortFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.e_2;

import org.jetbrains.annotations.NotNull;

public final class ShopGoodsLoadMoreListener implements e_2 {

    public final ShopGoodsSortFragment fragment;

    public ShopGoodsLoadMoreListener(ShopGoodsSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(@NotNull f refreshlayout) {
        // load the next page while more items remain
        if (fragment.pageSize * fragment.pageNum < fragment.totalCount) {
            // The page is increased before the load, because the load reads it.
            fragment.pageNum++;
            ShopGoodsSortFragment.loadSearchGoodsList(fragment);
            ((SmartRefreshLayout) refreshlayout).i(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).k();
        }
    }
}
