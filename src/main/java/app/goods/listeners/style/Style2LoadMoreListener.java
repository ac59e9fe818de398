/*
 * Pages Style2 fragment goods on pull-up by comparing currentPage times pageSize with getTotal.
 * When rows remain, it bumps the page and calls requestGoods; otherwise it switches the footer to
 * no more data.
 */
package app.goods.listeners.style;

import com.pridetro.module_goods.ui.activitys.Style2ItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

// 上拉加载更多
public final class Style2LoadMoreListener implements OnLoadMoreListener {
    public final Style2ItemFragment fragment;

    public Style2LoadMoreListener(Style2ItemFragment style2ItemFragment) {
        this.fragment = style2ItemFragment;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        Style2ItemFragment style2ItemFragment = this.fragment;
        int i = style2ItemFragment.getCurrentPage();
        // With page 3, size 10 and total 31, 30 < 31, so page 4 loads for the last single row; at
        // page 4, 40 is not below 31 and loading stops.
        if (i * style2ItemFragment.getPageSize() < style2ItemFragment.getTotal()) {
            int i2 = i + 1;
            style2ItemFragment.setCurrentPage(i2);
            style2ItemFragment.requestGoods();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
    }
}
