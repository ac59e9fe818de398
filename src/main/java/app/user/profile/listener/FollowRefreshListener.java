/*
 * Pull-to-refresh for the follow list: sets the fragment back to page 1, reloads it and closes the
 * header after a 1000 ms delay.
 */
package app.user.profile.listener;

import com.pridetro.module_user.ui.userinfo.FollowFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class FollowRefreshListener implements OnRefreshListener {
    public final FollowFragment fragment;

    public FollowRefreshListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        // The reset must come before loadData() so the reload fetches the first page instead of
        // the last loaded one.
        this.fragment.setPageNum(1);
        this.fragment.loadData();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
