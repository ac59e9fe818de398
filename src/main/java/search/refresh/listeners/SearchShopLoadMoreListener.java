package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.SearchShopActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Load-more handler for shop search. It requests the next page while pageSize × currentPage is
 * below total.
 */
public final class SearchShopLoadMoreListener implements e.w.a.b.b.d.e_2 {
    public final SearchShopActivity activity;

    @Override // e.w.a.b.b.d.e_2
    public final void c(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        int i = this.activity.currentPage;
        // For example, 10 × 2 = 20 < 23 requests page 3, while a total of 20 ends paging.
        if (this.activity.pageSize * i < this.activity.total) {
            SearchShopActivity searchShopActivity = this.activity;
            // Advanced before requestSearch so that it fetches the new page.
            searchShopActivity.currentPage = i + 1;
            searchShopActivity.requestSearch();
            ((SmartRefreshLayout) refreshLayout).i(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).k();
    }

    public SearchShopLoadMoreListener(SearchShopActivity activity) {
        this.activity = activity;
    }
}
