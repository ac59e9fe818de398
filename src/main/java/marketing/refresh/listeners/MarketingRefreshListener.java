package marketing.refresh.listeners;

import com.pridetro.module_goods.ui.marketing.MarketingNewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Pull-to-refresh handler for the marketing activity list. It always reloads from page 1.
 */
public final class MarketingRefreshListener implements e.w.a.b.b.d.g {
    public final MarketingNewActivity activity;

    @Override // e.w.a.b.b.d.g
    public final void a(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        // Reset before requesting, since the request reads pageNum.
        this.activity.pageNum = 1;
        this.activity.requestActivityList();
        ((SmartRefreshLayout) refreshLayout).l(1000);
    }

    public MarketingRefreshListener(MarketingNewActivity activity) {
        this.activity = activity;
    }
}
