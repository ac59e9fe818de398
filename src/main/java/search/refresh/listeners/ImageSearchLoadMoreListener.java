package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ImageSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Load-more handler for image search results. The paging fields here are page and total.
 */
public final class ImageSearchLoadMoreListener implements e.w.a.b.b.d.e_2 {
    public final ImageSearchActivity activity;

    @Override // e.w.a.b.b.d.e_2
    public final void c(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        int i = this.activity.page;
        // For example, 20 × 1 = 20 < 25 requests page 2, while a total of 20 stops paging.
        if (this.activity.pageSize * i < this.activity.total) {
            ImageSearchActivity imageSearchActivity = this.activity;
            // Incremented before requestImageSearch so that the next page is used.
            imageSearchActivity.page = i + 1;
            ImageSearchActivity.requestImageSearch(imageSearchActivity);
            ((SmartRefreshLayout) refreshLayout).i(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).k();
    }

    public ImageSearchLoadMoreListener(ImageSearchActivity activity) {
        this.activity = activity;
    }
}
