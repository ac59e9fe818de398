/*
 * Restarts the shop search from its first page on pull-down and calls requestSearch, resetting the
 * counter that the load-more listener advances.
 */
package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.SearchShopActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class SearchShopRefreshListener implements OnRefreshListener {
    public final SearchShopActivity activity;

    @Override
    public final void onRefresh(@NotNull final RefreshLayout refreshLayout) {
        // Resetting first makes requestSearch run with page 1. The header then closes after 1000
        // ms regardless of the request.
        this.activity.setCurrentPage(1);
        this.activity.requestSearch();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    public SearchShopRefreshListener(SearchShopActivity activity) {
        this.activity = activity;
    }
}
