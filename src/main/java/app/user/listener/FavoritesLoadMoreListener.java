/*
 * Loads the next page of favorite goods on a load-more gesture, using the activity's page number,
 * page size and total count, and stops once all are shown.
 */
package app.user.listener;

import com.pridetro.module_user.ui.FavoritesGoodsListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class FavoritesLoadMoreListener implements OnLoadMoreListener {
    public final FavoritesGoodsListActivity activity;

    public FavoritesLoadMoreListener(FavoritesGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        FavoritesGoodsListActivity activity = this.activity;
        int pageNum = activity.getPageNum();
        // With pageSize 20 and totalCount 40, page 2 gives 40 < 40, which is false, so the footer
        // switches to no-more-data; the layout passed in must be a SmartRefreshLayout for the
        // casts.
        if (activity.getPageSize() * pageNum < activity.getTotalCount()) {
            pageNum++;
            activity.setPageNum(pageNum);
            activity.fetchFavorites();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
        }
    }
}
