/*
 * Starts the marketing activity's list again from page 1 on pull-down and calls
 * requestActivityList, reusing the pageNum field that the load-more listener increments.
 */
package marketing.refresh.listeners;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.pridetro.module_goods.ui.marketing.MarketingNewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class MarketingRefreshListener implements OnRefreshListener {
    public final MarketingNewActivity activity;

    @Override
    public final void onRefresh(@NotNull final RefreshLayout refreshLayout) {
        // Setting pageNum first matters: requestActivityList runs after it. The header is then
        // closed on a fixed 1000 ms delay, independent of the request.
        this.activity.pageNum = 1;
        this.activity.requestActivityList();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    public MarketingRefreshListener(MarketingNewActivity activity) {
        this.activity = activity;
    }
}
