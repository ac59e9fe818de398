/*
 * Reruns the image search from page 1 on pull-down, resetting the page counter that the load-more
 * listener increments and calling requestImageSearch.
 */
package search.refresh.listeners;

import com.pridetro.module_goods.ui.search.ImageSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class ImageSearchRefreshListener implements OnRefreshListener {
    public final ImageSearchActivity activity;

    @Override
    public final void onRefresh(@NotNull final RefreshLayout refreshLayout) {
        // The page must be 1 before requestImageSearch is called. The header then closes on a
        // fixed 1000 ms delay.
        this.activity.setPage(1);
        this.activity.requestImageSearch();
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
    }

    public ImageSearchRefreshListener(ImageSearchActivity activity) {
        this.activity = activity;
    }
}
