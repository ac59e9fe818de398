package app.user.listener;

import com.pridetro.module_user.ui.FavoritesGoodsListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.e_2;

import org.jetbrains.annotations.NotNull;

public final class FavoritesLoadMoreListener implements e_2 {
    public final FavoritesGoodsListActivity activity;

    public FavoritesLoadMoreListener(FavoritesGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(@NotNull f refreshlayout) {
        FavoritesGoodsListActivity activity = this.activity;
        int pageNum = activity.pageNum;
        if (activity.pageSize * pageNum < activity.totalCount) {
            pageNum++;
            activity.pageNum = pageNum;
            activity.fetchFavorites();
            ((SmartRefreshLayout) refreshlayout).i(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).k();
        }
    }
}
