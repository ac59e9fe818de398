package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ColorCardActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Pull-to-refresh handler for the color card list. It resets paging to page 1.
 */
public final class ColorCardRefreshListener implements e.w.a.b.b.d.g {
    public final ColorCardActivity activity;

    @Override // e.w.a.b.b.d.g
    public final void a(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        // Reset first, because fetchColorCards reads currentPage.
        this.activity.currentPage = 1;
        this.activity.fetchColorCards();
        ((SmartRefreshLayout) refreshLayout).l(1000);
    }

    public ColorCardRefreshListener(ColorCardActivity activity) {
        this.activity = activity;
    }
}
