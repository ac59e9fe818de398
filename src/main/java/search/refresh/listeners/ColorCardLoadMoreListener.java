package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ColorCardActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Load-more handler for color cards. It pages only while pageSize × currentPage is still below
 * totalCount.
 */
public final class ColorCardLoadMoreListener implements e.w.a.b.b.d.e_2 {
    public final ColorCardActivity activity;

    @Override // e.w.a.b.b.d.e_2
    public final void c(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        int i = this.activity.currentPage;
        // For example, 20 × 2 = 40 < 41 fetches page 3, while a total of 40 ends paging.
        if (this.activity.pageSize * i < this.activity.totalCount) {
            ColorCardActivity colorCardActivity = this.activity;
            // Increment before fetching so that the next page is requested.
            colorCardActivity.currentPage = i + 1;
            colorCardActivity.fetchColorCards();
            ((SmartRefreshLayout) refreshLayout).i(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).k();
    }

    public ColorCardLoadMoreListener(ColorCardActivity activity) {
        this.activity = activity;
    }
}
