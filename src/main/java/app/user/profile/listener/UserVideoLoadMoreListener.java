/*
 * Loads the next page of a user's videos when the footer is pulled, while the current page times
 * the page size is below the total; after that the footer is told there is no more data.
 */
package app.user.profile.listener;

import com.pridetro.module_user.ui.userinfo.UserVideoFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class UserVideoLoadMoreListener implements OnLoadMoreListener {
    public final UserVideoFragment fragment;

    public UserVideoLoadMoreListener(UserVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // more pages remain while the loaded count is below the total
        if (this.fragment.getCurrentPage() * this.fragment.getPageSize() < this.fragment.getTotal()) {
            // The page is raised first so loadVideoList() fetches the new page.
            this.fragment.setCurrentPage(this.fragment.getCurrentPage() + 1);
            this.fragment.loadVideoList();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
    }
}
