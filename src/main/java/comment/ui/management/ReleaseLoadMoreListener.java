/*
 * Handles the load-more gesture for a ReleaseManagementItemFragment list: it advances the
 * fragment's page number and reloads while records remain, or tells the layout there is no more
 * data.
 */
package comment.ui.management;

import com.pridetro.module_comment.ui.management.ReleaseManagementItemFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class ReleaseLoadMoreListener implements OnLoadMoreListener {
    @NotNull
    public final ReleaseManagementItemFragment fragment;

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // More pages exist while pages fetched times page size is below the total. For example,
        // page 2 of size 10 with 25 total gives 20 < 25, so page 3 loads; after that, 30 < 25
        // fails.
        if (this.fragment.pageNum * this.fragment.pageSize < this.fragment.totalCount) {
            this.fragment.pageNum = this.fragment.pageNum + 1;

            this.fragment.loadCommentList();
            // The footer is closed on a fixed 1000 ms delay, not on the load's completion.
            refreshlayout.finishLoadMore(1000);
        } else {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    public ReleaseLoadMoreListener(@NotNull ReleaseManagementItemFragment fragment) {
        this.fragment = fragment;
    }
}
