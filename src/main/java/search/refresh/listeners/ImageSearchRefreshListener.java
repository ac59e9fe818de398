package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ImageSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Pull-to-refresh handler for image search results. It restarts at page 1 and repeats the search.
 */
public final class ImageSearchRefreshListener implements e.w.a.b.b.d.g {
    public final ImageSearchActivity activity;

    @Override // e.w.a.b.b.d.g
    public final void a(@NotNull final e.w.a.b.b.b.f refreshLayout) {
        // Set before the request, which reads page from the activity.
        this.activity.page = 1;
        ImageSearchActivity.requestImageSearch(this.activity);
        ((SmartRefreshLayout) refreshLayout).l(1000);
    }

    public ImageSearchRefreshListener(ImageSearchActivity activity) {
        this.activity = activity;
    }
}
