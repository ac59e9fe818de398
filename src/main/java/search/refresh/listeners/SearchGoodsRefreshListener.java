/*
 * Reloads the goods search results from page 1 on pull-down, passing the fragment to the static
 * requestGoodsList after resetting the pageNum that the load-more listener raises.
 */
package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.SearchGoodsResultItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class SearchGoodsRefreshListener implements OnRefreshListener {
    public final SearchGoodsResultItemFragment fragment;

    @Override
    public final void onRefresh(@NotNull final RefreshLayout refreshLayout) {
        // pageNum is set to 1 before the request. The header closes after a fixed 1000 ms delay
        // rather than on the request's completion.
        this.fragment.setPageNum(1);
        SearchGoodsResultItemFragment.requestGoodsList(this.fragment);
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    public SearchGoodsRefreshListener(SearchGoodsResultItemFragment fragment) {
        this.fragment = fragment;
    }
}
