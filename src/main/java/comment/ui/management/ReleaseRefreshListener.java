/*
 * On pull-to-refresh, resets the fragment's list to page 1, reloads it and closes the refresh
 * header after 1000 ms.
 */
package comment.ui.management;

import com.pridetro.module_comment.ui.management.ReleaseManagementItemFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class ReleaseRefreshListener implements OnRefreshListener {
    @NotNull
    public final ReleaseManagementItemFragment fragment;

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        // Must be reset before loading so the request fetches the first page and load-more paging
        // restarts from it.
        fragment.pageNum = 1;
        this.fragment.loadCommentList();
        refreshlayout.finishRefresh(1000);
    }

    public ReleaseRefreshListener(@NotNull ReleaseManagementItemFragment fragment) {
        this.fragment = fragment;
    }
}
