/*
 * Pages through the follow list: each pull on the footer fetches the next page until the pages
 * fetched cover the total, then the footer shows that no more data remains.
 */
package app.user.profile.listener;

import com.pridetro.module_user.ui.userinfo.FollowFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class FollowLoadMoreListener implements OnLoadMoreListener {
    public final FollowFragment fragment;

    public FollowLoadMoreListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // more pages remain while the loaded count is below the total
        if (this.fragment.getPageNum() * this.fragment.getPageSize() < this.fragment.getTotal()) {
            this.fragment.setPageNum(this.fragment.getPageNum() + 1);
            // The page number is raised before loadData() so that call asks for the new page.
            this.fragment.loadData();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
    }
}
