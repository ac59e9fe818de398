/*
 * Advances the footprint list to its next page on pull-up while the rows covered by the pages so
 * far are fewer than the activity's total count, and otherwise marks the footer as having no more
 * data.
 */
package app.goods.listeners.page;

import com.pridetro.module_goods.ui.goods.FootprintListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

/**
 * 上拉加载更多
 */
public final class FootprintLoadMoreListener implements OnLoadMoreListener {
    public final FootprintListActivity activity;

    public FootprintLoadMoreListener(FootprintListActivity footprintListActivity) {
        this.activity = footprintListActivity;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        FootprintListActivity footprintListActivity = this.activity;
        int i = footprintListActivity.getCurrentPage();
        // With page 2, size 10 and total 25, 20 < 25, so page 3 loads; at page 3, 30 is not below
        // 25, so no more data is shown.
        if (i * footprintListActivity.getPageSize() < footprintListActivity.getTotalCount()) {
            int i2 = i + 1;
            footprintListActivity.setCurrentPage(i2);
            // After the load call, the footer is closed on a fixed 1000 ms delay; the cast below
            // requires the layout to be a SmartRefreshLayout.
            footprintListActivity.loadFootprintList();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
    }
}
