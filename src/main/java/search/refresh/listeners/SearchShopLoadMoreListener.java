/*
 * Handles pull-up on the shop search activity, using getCurrentPage, getPageSize and getTotal to
 * decide whether requestSearch should fetch another page or the footer should show no more data.
 * The current page is shared with the shop refresh listener.
 */
package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.SearchShopActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class SearchShopLoadMoreListener implements OnLoadMoreListener {
    public final SearchShopActivity activity;

    @Override
    public final void onLoadMore(@NotNull final RefreshLayout refreshLayout) {
        int i = this.activity.getCurrentPage();
        // For pageSize 10, current page 1 and total 8, 10 < 8 fails and paging ends at once; a
        // total of 11 fetches page 2.
        if (this.activity.getPageSize() * i < this.activity.getTotal()) {
            SearchShopActivity searchShopActivity = this.activity;
            // setCurrentPage is called before requestSearch, and the footer is released after 1000
            // ms.
            searchShopActivity.setCurrentPage(i + 1);
            searchShopActivity.requestSearch();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }

    public SearchShopLoadMoreListener(SearchShopActivity activity) {
        this.activity = activity;
    }
}
