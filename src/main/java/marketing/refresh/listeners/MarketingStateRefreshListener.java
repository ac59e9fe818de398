package marketing.refresh.listeners;

import com.pridetro.module_goods.ui.marketing.MarketingStateFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Pull-to-refresh handler for this fragment. This screen tracks its page in currentPage rather
 * than pageNum.
 */
public final class MarketingStateRefreshListener implements e.w.a.b.b.d.g {
    public final MarketingStateFragment fragment;

    @Override // e.w.a.b.b.d.g
    public final void a(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        // Reset before loadData, which reads currentPage.
        this.fragment.currentPage = 1;
        this.fragment.loadData();
        ((SmartRefreshLayout) refreshLayout).l(1000);
    }

    public MarketingStateRefreshListener(MarketingStateFragment fragment) {
        this.fragment = fragment;
    }
}
