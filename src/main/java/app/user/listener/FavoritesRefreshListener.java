/*
 * Restarts the favorites list from its first page on pull-to-refresh, then closes the refresh
 * header after a fixed 1000 ms delay.
 */
package app.user.listener;

import com.pridetro.module_user.ui.FavoritesGoodsListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class FavoritesRefreshListener implements OnRefreshListener {
    public final FavoritesGoodsListActivity activity;

    public FavoritesRefreshListener(FavoritesGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        FavoritesGoodsListActivity activity = this.activity;
        // The page number is reset so the load-more listener's pageSize * pageNum check restarts
        // from one page.
        activity.setPageNum(1);
        activity.fetchFavorites();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
