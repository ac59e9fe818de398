/*
 * Loads further image search results on pull-up: the activity's page, pageSize and total decide
 * whether requestImageSearch is called for the next page or the footer shows no more data. The
 * page value is also reset by the image search refresh listener.
 */
package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ImageSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class ImageSearchLoadMoreListener implements OnLoadMoreListener {
    public final ImageSearchActivity activity;

    @Override
    public final void onLoadMore(@NotNull final RefreshLayout refreshLayout) {
        int i = this.activity.getPage();
        // With pageSize 20, page 2 and total 41, 40 < 41 requests page 3; a total of 40 ends
        // paging.
        if (this.activity.getPageSize() * i < this.activity.getTotal()) {
            ImageSearchActivity imageSearchActivity = this.activity;
            // setPage precedes requestImageSearch, and the footer is closed 1000 ms later
            // independent of that request.
            imageSearchActivity.setPage(i + 1);
            imageSearchActivity.requestImageSearch();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }

    public ImageSearchLoadMoreListener(ImageSearchActivity activity) {
        this.activity = activity;
    }
}
