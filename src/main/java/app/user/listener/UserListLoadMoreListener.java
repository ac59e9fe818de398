/*
 * Decides whether the user list may load another page: when more remain, it advances the page
 * index, asks the activity for that page and closes the footer after a delay; otherwise it marks
 * the list as fully loaded.
 */
package app.user.listener;

import com.pridetro.module_user.ui.UserListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the activity that owns the paging state, so every call reads and updates that activity's
 * current page index.
 */
public final class UserListLoadMoreListener implements OnLoadMoreListener {
    public final UserListActivity activity;

    public UserListLoadMoreListener(UserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // more pages remain while the loaded count is below the total
        if (this.activity.getPageIndex() * this.activity.getPageSize() < this.activity.getTotal()) {
            // The index must be raised before the request because the request reads the page index
            // from the activity.
            this.activity.setPageIndex(this.activity.getPageIndex() + 1);
            UserListActivity.requestUserList(this.activity);
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
    }
}
