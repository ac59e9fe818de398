package app.goods.listener.sort;

import com.pridetro.module_goods.ui.sort.SortGoodsListItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.g;

import org.jetbrains.annotations.NotNull;

public final class SortGoodsListRefreshListener implements g {

    public final SortGoodsListItemFragment fragment;

    public SortGoodsListRefreshListener(SortGoodsListItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NotNull f refreshlayout) {
        // pageNum is reset to 1 before loadGoods, which reads it, so the refresh starts from the
        // first page.
        fragment.pageNum = 1;
        fragment.loadGoods();
        ((SmartRefreshLayout) refreshlayout).l(1000);
    }
}
