/*
 * Restarts the color card goods list on pull-down: the current page goes back to 1 and
 * fetchColorCodes is called again, the same state the load-more listener advances.
 */
package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ColorCardGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class ColorCardGoodsRefreshListener implements OnRefreshListener {
    public final ColorCardGoodsActivity activity;

    @Override
    public final void onRefresh(@NotNull final RefreshLayout refreshLayout) {
        // Setting the page before fetching means the fetch runs with page 1. The header then
        // closes after 1000 ms, not on completion.
        this.activity.setCurrentPage(1);
        this.activity.fetchColorCodes();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    public ColorCardGoodsRefreshListener(ColorCardGoodsActivity activity) {
        this.activity = activity;
    }
}
