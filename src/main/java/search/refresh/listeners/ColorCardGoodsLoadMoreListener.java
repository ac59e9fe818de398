package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ColorCardGoodsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Load-more handler for color card goods. It requests another page only while loaded pages are
 * below totalCount.
 */
public final class ColorCardGoodsLoadMoreListener implements e.w.a.b.b.d.e_2 {
    public final ColorCardGoodsActivity activity;

    @Override // e.w.a.b.b.d.e_2
    public final void c(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        int i = this.activity.currentPage;
        // For example, 10 × 4 = 40 < 42 fetches page 5, while a total of 40 does not.
        if (this.activity.pageSize * i < this.activity.totalCount) {
            ColorCardGoodsActivity colorCardGoodsActivity = this.activity;
            // Advanced before fetchColorCodes so that it reads the new page.
            colorCardGoodsActivity.currentPage = i + 1;
            colorCardGoodsActivity.fetchColorCodes();
            ((SmartRefreshLayout) refreshLayout).i(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).k();
    }

    public ColorCardGoodsLoadMoreListener(ColorCardGoodsActivity activity) {
        this.activity = activity;
    }
}
