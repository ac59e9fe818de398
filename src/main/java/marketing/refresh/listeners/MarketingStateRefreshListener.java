/*
 * Resets the marketing state fragment's currentPage to 1 and reloads it with loadData whenever the
 * user pulls down, undoing the advances made by the load-more listener.
 */
package marketing.refresh.listeners;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.pridetro.module_goods.ui.marketing.MarketingStateFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class MarketingStateRefreshListener implements OnRefreshListener {
    public final MarketingStateFragment fragment;

    @Override
    public final void onRefresh(@NotNull final RefreshLayout refreshLayout) {
        // The reset precedes loadData so that call runs with page 1. The header closes on a fixed
        // 1000 ms timer.
        this.fragment.currentPage = 1;
        this.fragment.loadData();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    public MarketingStateRefreshListener(MarketingStateFragment fragment) {
        this.fragment = fragment;
    }
}
