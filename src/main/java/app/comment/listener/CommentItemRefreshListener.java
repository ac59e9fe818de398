/*
 * Pull-to-refresh handler for a comment list fragment that restarts paging at the first page and
 * fetches the list again.
 */
package app.comment.listener;

import com.pridetro.module_comment.ui.CommentItemFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class CommentItemRefreshListener implements OnRefreshListener {
    public final CommentItemFragment fragment;

    public CommentItemRefreshListener(CommentItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshlayout, "refreshlayout");
        // The page is reset before the request, so the fetch starts over and later load-more
        // checks count from page 1.
        this.fragment.page = 1;
        this.fragment.requestCommentList();
        // The refresh indicator closes after 1000 ms, whenever the request itself finishes.
        refreshlayout.finishRefresh(1000);
    }
}
