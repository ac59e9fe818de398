/*
 * Pull-to-refresh handler for the feedback list activity that resets paging to the first page and
 * reloads the list.
 */
package app.comment.listener;

import com.pridetro.module_comment.ui.FeedbackListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class FeedbackRefreshListener implements OnRefreshListener {
    public final FeedbackListActivity activity;

    public FeedbackRefreshListener(FeedbackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshlayout, "refreshlayout");
        // The page is reset before loading, so the list restarts from page 1 and the load-more
        // check counts from there.
        this.activity.page = 1;
        this.activity.loadFeedbackList();
        // The refresh indicator closes after 1000 ms, independent of the request.
        refreshlayout.finishRefresh(1000);
    }
}
