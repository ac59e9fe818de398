/*
 * Load-more handler for the feedback list activity. It checks the activity's paging fields against
 * the total, then either reports no more data or advances the page and reloads.
 */
package app.comment.listener;

import com.pridetro.module_comment.ui.FeedbackListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class FeedbackLoadMoreListener implements OnLoadMoreListener {
    public final FeedbackListActivity activity;

    public FeedbackLoadMoreListener(FeedbackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshlayout, "refreshlayout");
        // Requested pages already reach the total. For example, page 2 × pageSize 20 = 40 >= total
        // 35 stops, while page 1 gives 20 < 35 and loads page 2.
        if (this.activity.page * this.activity.pageSize >= this.activity.total) {
            refreshlayout.finishLoadMoreWithNoMoreData();
            return;
        }
        this.activity.page++;
        this.activity.loadFeedbackList();
        // The loading indicator is closed after 1000 ms regardless of the request.
        refreshlayout.finishLoadMore(1000);
    }
}
