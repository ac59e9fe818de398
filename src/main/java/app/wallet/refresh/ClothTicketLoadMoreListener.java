/*
 * Load-more handler for the cloth ticket detail list. All paging state lives in the activity; this
 * handler reads and advances it, then asks the activity to load.
 */
package app.wallet.refresh;

import com.pridetro.module_user.ui.wallet.ClothTicketDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class ClothTicketLoadMoreListener implements OnLoadMoreListener {

    public final ClothTicketDetailActivity screen;

    public ClothTicketLoadMoreListener(ClothTicketDetailActivity screen) {
        this.screen = screen;
    }

    /**
     * The cast assumes the layout is always a SmartRefreshLayout.
     */
    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // load the next page while more records remain
        if (screen.getPageSize() * screen.getPageIndex() < screen.getTotalCount()) {
            // With pageSize 10, pageIndex 2 and totalCount 25, 20 is less than 25, so page 3
            // loads. On the next call 30 is not less than 25, so the no-more-data branch runs.
            screen.setPageIndex(screen.getPageIndex() + 1);
            // loadDetailList runs after the increment, so the activity's page index is already the
            // new page when the load starts.
            screen.loadDetailList();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
        }
    }
}
