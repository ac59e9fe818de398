package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.SearchShopActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Pull-to-refresh handler for shop search results. It restarts at page 1.
 */
public final class SearchShopRefreshListener implements e.w.a.b.b.d.g {
    public final SearchShopActivity activity;

    @Override // e.w.a.b.b.d.g
    public final void a(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        // Reset first, because requestSearch reads currentPage.
        this.activity.currentPage = 1;
        this.activity.requestSearch();
        ((SmartRefreshLayout) refreshLayout).l(1000);
    }

    public SearchShopRefreshListener(SearchShopActivity activity) {
        this.activity = activity;
    }
}
