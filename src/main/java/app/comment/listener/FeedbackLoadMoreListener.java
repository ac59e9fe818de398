package app.comment.listener;

import com.pridetro.module_comment.ui.FeedbackListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class FeedbackLoadMoreListener implements e.w.a.b.b.d.e_2 {
    public final FeedbackListActivity activity;

    public FeedbackLoadMoreListener(FeedbackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(@NotNull e.w.a.b.b.b.f refreshlayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshlayout, "refreshlayout");
        // No request once loaded pages cover total. For example, pageSize 10 and total 25 at page
        // 3 gives 30 >= 25, so page is not advanced.
        if (this.activity.page * this.activity.pageSize >= this.activity.total) {
            ((SmartRefreshLayout) refreshlayout).k();
            return;
        }
        this.activity.page++;
        this.activity.loadFeedbackList();
        ((SmartRefreshLayout) refreshlayout).i(1000);
    }
}
