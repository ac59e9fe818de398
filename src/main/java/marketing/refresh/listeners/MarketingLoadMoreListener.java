/*
 * Loads the next page of the marketing activity's list on pull-up, deciding from the activity's
 * pageNum, pageSize and totalCount whether a page remains. If none remains, the footer is switched
 * to its no-more-data state.
 */
package marketing.refresh.listeners;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.pridetro.module_goods.ui.marketing.MarketingNewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class MarketingLoadMoreListener implements OnLoadMoreListener {
    public final MarketingNewActivity activity;

    @Override
    public final void onLoadMore(@NotNull final RefreshLayout refreshLayout) {
        int i = this.activity.pageNum;
        // With pageSize 10 and pageNum 3, a totalCount of 31 gives 30 < 31 and requests page 4,
        // while 30 ends paging. A totalCount of 0 ends it on the first pull.
        if (this.activity.pageSize * i < this.activity.totalCount) {
            MarketingNewActivity marketingNewActivity = this.activity;
            // pageNum is updated before requestActivityList is called, and the footer closes 1000
            // ms later whether or not the request has finished.
            marketingNewActivity.pageNum = i + 1;
            marketingNewActivity.requestActivityList();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }

    public MarketingLoadMoreListener(MarketingNewActivity activity) {
        this.activity = activity;
    }
}
