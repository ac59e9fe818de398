/*
 * Restarts the footprint list from page 1 on pull-down by resetting the activity's page and
 * reloading, then closes the header after 1000 ms.
 */
package app.goods.listeners.page;

import com.pridetro.module_goods.ui.goods.FootprintListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * 下拉刷新功能实现
 */
public final class FootprintRefreshListener implements OnRefreshListener {
    public final FootprintListActivity activity;

    public FootprintRefreshListener(FootprintListActivity footprintListActivity) {
        this.activity = footprintListActivity;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        // Resetting to 1 also restarts paging for the load-more listener, which works out the
        // remaining rows from this same page value.
        this.activity.setCurrentPage(1);
        this.activity.loadFootprintList();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
