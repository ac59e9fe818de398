/*
 * Reloads a category goods list from the first page on pull-down refresh, resetting the page
 * number that the load-more listener advances.
 */
package app.goods.listener.sort;

import com.pridetro.module_goods.ui.sort.SortGoodsListItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class SortGoodsListRefreshListener implements OnRefreshListener {

    public final SortGoodsListItemFragment fragment;

    public SortGoodsListRefreshListener(SortGoodsListItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        fragment.setPageNum(1);
        // setPageNum(1) must come before loadGoods so the first page is fetched; finishRefresh
        // below ends the indicator after 1000 ms regardless of the result.
        fragment.loadGoods();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
