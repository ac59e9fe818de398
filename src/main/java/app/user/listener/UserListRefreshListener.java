/*
 * Handles pull-to-refresh on the user list by resetting the activity to page 1, requesting that
 * page and closing the refresh header after a 1000 ms delay.
 */
package app.user.listener;

import com.pridetro.module_user.ui.UserListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class UserListRefreshListener implements OnRefreshListener {
    public final UserListActivity activity;

    public UserListRefreshListener(UserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        // Resetting to 1 restarts the paging that the load-more listener advances, so later
        // load-more checks count from the first page again.
        this.activity.setPageIndex(1);
        UserListActivity.requestUserList(this.activity);
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
