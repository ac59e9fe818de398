package app.user.listener;

import com.pridetro.module_user.ui.FollowShopListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.g;

import org.jetbrains.annotations.NotNull;

public final class FollowShopRefreshListener implements g {
    public final FollowShopListActivity activity;

    public FollowShopRefreshListener(FollowShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NotNull f refreshlayout) {
        FollowShopListActivity activity = this.activity;
        activity.currentPage = 1;
        activity.requestFavoriteList();
        ((SmartRefreshLayout) refreshlayout).l(1000);
    }
}
