package app.user.listener;

import com.pridetro.module_user.ui.FavoritesGoodsListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.g;

import org.jetbrains.annotations.NotNull;

public final class FavoritesRefreshListener implements g {
    public final FavoritesGoodsListActivity activity;

    public FavoritesRefreshListener(FavoritesGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NotNull f refreshlayout) {
        FavoritesGoodsListActivity activity = this.activity;
        activity.pageNum = 1;
        activity.fetchFavorites();
        ((SmartRefreshLayout) refreshlayout).l(1000);
    }
}
