package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.SearchGoodsResultItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Pull-to-refresh handler for the goods result list. It always restarts from page 1.
 */
public final class SearchGoodsRefreshListener implements e.w.a.b.b.d.g {
    public final SearchGoodsResultItemFragment fragment;

    @Override // e.w.a.b.b.d.g
    public final void a(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        // Reset before the request so that requestGoodsList fetches the first page.
        this.fragment.pageNum = 1;
        SearchGoodsResultItemFragment.requestGoodsList(this.fragment);
        ((SmartRefreshLayout) refreshLayout).l(1000);
    }

    public SearchGoodsRefreshListener(SearchGoodsResultItemFragment fragment) {
        this.fragment = fragment;
    }
}
