package app.user.listener;

import com.pridetro.module_user.ui.FollowShopListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.e_2;

import org.jetbrains.annotations.NotNull;

public final class FollowShopLoadMoreListener implements e_2 {
    public final FollowShopListActivity activity;

    public FollowShopLoadMoreListener(FollowShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(@NotNull f refreshlayout) {
        FollowShopListActivity activity = this.activity;
        int currentPage = activity.currentPage;
        if (activity.pageSize * currentPage < activity.totalCount) {
            currentPage++;
            activity.currentPage = currentPage;
            activity.requestFavoriteList();
            ((SmartRefreshLayout) refreshlayout).i(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).k();
        }
    }
}
