/*
 * Pages the color card activity's list on pull-up, comparing pageSize times the current page with
 * the total count and either calling fetchColorCards for the next page or ending paging.
 */
package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ColorCardActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class ColorCardLoadMoreListener implements OnLoadMoreListener {
    public final ColorCardActivity activity;

    @Override
    public final void onLoadMore(@NotNull final RefreshLayout refreshLayout) {
        int i = this.activity.getCurrentPage();
        // For pageSize 10, current page 5 and total 55, 50 < 55 fetches page 6; a total of 50
        // stops. A total of 0 stops on the first pull.
        if (this.activity.getPageSize() * i < this.activity.getTotalCount()) {
            ColorCardActivity colorCardActivity = this.activity;
            // setCurrentPage is called before fetchColorCards, and the footer is released after a
            // fixed 1000 ms.
            colorCardActivity.setCurrentPage(i + 1);
            colorCardActivity.fetchColorCards();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }

    public ColorCardLoadMoreListener(ColorCardActivity activity) {
        this.activity = activity;
    }
}
