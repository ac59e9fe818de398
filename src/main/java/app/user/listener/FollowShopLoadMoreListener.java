/*
 * Pages through the followed-shop list on load-more: the activity's current page advances and
 * requestFavoriteList is called while pageSize times the current page is below the total count.
 */
package app.user.listener;

import com.pridetro.module_user.ui.FollowShopListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class FollowShopLoadMoreListener implements OnLoadMoreListener {
    public final FollowShopListActivity activity;

    public FollowShopLoadMoreListener(FollowShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        FollowShopListActivity activity = this.activity;
        int currentPage = activity.getCurrentPage();
        // When totalCount is 0, no non-negative product passes this test, so nothing is requested
        // and the footer shows no more data.
        if (activity.getPageSize() * currentPage < activity.getTotalCount()) {
            currentPage++;
            activity.setCurrentPage(currentPage);
            activity.requestFavoriteList();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
        }
    }
}
