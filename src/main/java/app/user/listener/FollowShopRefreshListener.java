/*
 * Reloads the followed-shop list from page 1 on pull-to-refresh and closes the header after one
 * second, without waiting for the request.
 */
package app.user.listener;

import com.pridetro.module_user.ui.FollowShopListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class FollowShopRefreshListener implements OnRefreshListener {
    public final FollowShopListActivity activity;

    public FollowShopRefreshListener(FollowShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        FollowShopListActivity activity = this.activity;
        // The page is reset before requestFavoriteList so later load-more gestures count pages
        // from the first one.
        activity.setCurrentPage(1);
        activity.requestFavoriteList();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
