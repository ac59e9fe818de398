/*
 * Handles pull-up on the color card goods activity, reading and writing its paging state through
 * getCurrentPage, getPageSize, getTotalCount and setCurrentPage, and calling fetchColorCodes for
 * the next page. When the total is reached, the footer shows no more data.
 */
package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ColorCardGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class ColorCardGoodsLoadMoreListener implements OnLoadMoreListener {
    public final ColorCardGoodsActivity activity;

    @Override
    public final void onLoadMore(@NotNull final RefreshLayout refreshLayout) {
        int i = this.activity.getCurrentPage();
        // With a page size of 12, current page 4 and total 50, 48 < 50 and page 5 is fetched; with
        // a total of 48 the footer is switched to its end state.
        if (this.activity.getPageSize() * i < this.activity.getTotalCount()) {
            ColorCardGoodsActivity colorCardGoodsActivity = this.activity;
            // setCurrentPage runs before fetchColorCodes. The layout must be a SmartRefreshLayout
            // because of the casts below.
            colorCardGoodsActivity.setCurrentPage(i + 1);
            colorCardGoodsActivity.fetchColorCodes();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }

    public ColorCardGoodsLoadMoreListener(ColorCardGoodsActivity activity) {
        this.activity = activity;
    }
}
