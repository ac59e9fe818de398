/*
 * Loads the next page of a user's posts when the list footer is pulled, as long as the fragment's
 * page count times page size is below its total; otherwise it tells the footer there is no more
 * data.
 */
package app.user.profile.listener;

import com.pridetro.module_user.ui.userinfo.UserDynamicFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class DynamicLoadMoreListener implements OnLoadMoreListener {
    public final UserDynamicFragment fragment;

    public DynamicLoadMoreListener(UserDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // more pages remain while the loaded count is below the total
        if (this.fragment.getPage() * this.fragment.getPageSize() < this.fragment.getTotalCount()) {
            // The page is raised before the fetch because the fetch reads the page number from the
            // fragment.
            this.fragment.setPage(this.fragment.getPage() + 1);
            this.fragment.getCommentList();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
    }
}
