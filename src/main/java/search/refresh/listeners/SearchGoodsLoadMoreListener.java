package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.SearchGoodsResultItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Load-more handler for the goods result list. It fetches only while pageSize × pageNum remains
 * below totalCount.
 */
public final class SearchGoodsLoadMoreListener implements e.w.a.b.b.d.e_2 {
    public final SearchGoodsResultItemFragment fragment;

    @Override // e.w.a.b.b.d.e_2
    public final void c(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        int i = this.fragment.pageNum;
        // For example, 20 × 3 = 60 < 61 requests page 4, while a total of exactly 60 stops paging.
        if (this.fragment.pageSize * i < this.fragment.totalCount) {
            SearchGoodsResultItemFragment searchGoodsResultItemFragment = this.fragment;
            // The page is advanced before the request, which reads pageNum.
            searchGoodsResultItemFragment.pageNum = i + 1;
            SearchGoodsResultItemFragment.requestGoodsList(searchGoodsResultItemFragment);
            ((SmartRefreshLayout) refreshLayout).i(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).k();
    }

    public SearchGoodsLoadMoreListener(SearchGoodsResultItemFragment fragment) {
        this.fragment = fragment;
    }
}
