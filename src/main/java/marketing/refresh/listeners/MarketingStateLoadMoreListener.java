/*
 * Drives paging for the marketing state fragment: on pull-up it checks the fragment's currentPage,
 * pageSize and total, and either loads the following page through loadData or marks the list as
 * complete. It shares currentPage with the state refresh listener.
 */
package marketing.refresh.listeners;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.pridetro.module_goods.ui.marketing.MarketingStateFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class MarketingStateLoadMoreListener implements OnLoadMoreListener {
    public final MarketingStateFragment fragment;

    @Override
    public final void onLoadMore(@NotNull final RefreshLayout refreshLayout) {
        int i = this.fragment.currentPage;
        // Pages 1 to currentPage already cover pageSize*currentPage rows. For pageSize 20,
        // currentPage 1 and total 20, 20 < 20 fails and no further page is fetched; total 21
        // fetches page 2.
        if (this.fragment.pageSize * i < this.fragment.total) {
            MarketingStateFragment marketingStateFragment = this.fragment;
            // loadData is called after currentPage is raised, and the footer is released after
            // 1000 ms regardless of when loadData's work completes.
            marketingStateFragment.currentPage = i + 1;
            marketingStateFragment.loadData();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }

    public MarketingStateLoadMoreListener(MarketingStateFragment fragment) {
        this.fragment = fragment;
    }
}
