/*
 * Load-more handler for a comment list fragment. It compares the pages already requested with the
 * fragment's total, then either reports no more data or advances the page and asks the fragment to
 * fetch it.
 */
package app.comment.listener;

import com.pridetro.module_comment.ui.CommentItemFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class CommentItemLoadMoreListener implements OnLoadMoreListener {
    public final CommentItemFragment fragment;

    public CommentItemLoadMoreListener(CommentItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshlayout, "refreshlayout");
        // Pages already requested cover the total. For example, page 3 × pageSize 10 = 30 >= total
        // 28 ends loading, while page 2 gives 20 < 28 and goes on to fetch page 3.
        if (this.fragment.page * this.fragment.pageSize >= this.fragment.total) {
            refreshlayout.finishLoadMoreWithNoMoreData();
            return;
        }
        this.fragment.page++;
        this.fragment.requestCommentList();
        // Closes the loading indicator after a fixed 1000 ms, not when the request returns.
        refreshlayout.finishLoadMore(1000);
    }
}
