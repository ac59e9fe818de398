package app.comment.listener;

import com.pridetro.module_comment.ui.FeedbackListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Refresh handler for the feedback list screen.
 */
public final class FeedbackRefreshListener implements e.w.a.b.b.d.g {
    public final FeedbackListActivity activity;

    public FeedbackRefreshListener(FeedbackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NotNull e.w.a.b.b.b.f refreshlayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshlayout, "refreshlayout");
        // Reset to the first page before reloading, so a refresh starts over instead of continuing
        // from the page load-more reached.
        this.activity.page = 1;
        this.activity.loadFeedbackList();
        ((SmartRefreshLayout) refreshlayout).l(1000);
    }
}
