/*
 * Pages the goods search results fragment on pull-up: it reads pageNum, pageSize and totalCount
 * through getters, advances pageNum, and calls the static requestGoodsList with the fragment. When
 * every row is covered it sets the footer to no more data. The refresh listener resets the same
 * pageNum.
 */
package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.SearchGoodsResultItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class SearchGoodsLoadMoreListener implements OnLoadMoreListener {
    public final SearchGoodsResultItemFragment fragment;

    @Override
    public final void onLoadMore(@NotNull final RefreshLayout refreshLayout) {
        int i = this.fragment.getPageNum();
        // With pageSize 30, pageNum 2 and totalCount 61, 60 < 61 so page 3 is requested; with
        // totalCount 60 the footer is switched to its end state.
        if (this.fragment.getPageSize() * i < this.fragment.getTotalCount()) {
            SearchGoodsResultItemFragment searchGoodsResultItemFragment = this.fragment;
            // setPageNum runs before the static requestGoodsList, and the footer closes after 1000
            // ms.
            searchGoodsResultItemFragment.setPageNum(i + 1);
            SearchGoodsResultItemFragment.requestGoodsList(searchGoodsResultItemFragment);
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }

    public SearchGoodsLoadMoreListener(SearchGoodsResultItemFragment fragment) {
        this.fragment = fragment;
    }
}
