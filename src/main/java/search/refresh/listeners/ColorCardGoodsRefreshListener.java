package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ColorCardGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Pull-to-refresh handler for the goods under a color card. It reloads from page 1.
 */
public final class ColorCardGoodsRefreshListener implements e.w.a.b.b.d.g {
    public final ColorCardGoodsActivity activity;

    @Override // e.w.a.b.b.d.g
    public final void a(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        // Reset first, because fetchColorCodes reads currentPage.
        this.activity.currentPage = 1;
        this.activity.fetchColorCodes();
        ((SmartRefreshLayout) refreshLayout).l(1000);
    }

    public ColorCardGoodsRefreshListener(ColorCardGoodsActivity activity) {
        this.activity = activity;
    }
}
