/*
 * Pages the goods management fragment's list when the user pulls up: it reads the fragment's page
 * counter, page size and total count, then either advances the counter and requests again or marks
 * the end of the data. The counter is the same field the matching refresh listener resets.
 */
package goods.refresh.listeners;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.pridetro.module_goods.ui.mangement.GoodsManagementFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class GoodsManagementLoadMoreListener implements OnLoadMoreListener {
    public final GoodsManagementFragment fragment;

    @Override
    public final void onLoadMore(@NotNull final RefreshLayout refreshLayout) {
        int i = this.fragment.pageNum;
        // Pages 1 to i cover pageSize*i rows. With pageSize 20, i 2 and totalCount 45, 40 < 45, so
        // page 3 is loaded; with totalCount 40 nothing more is requested.
        if (this.fragment.pageSize * i < this.fragment.totalCount) {
            GoodsManagementFragment goodsManagementFragment = this.fragment;
            // The counter is raised before requestGoodsList runs, and the footer is released after
            // a fixed 1000 ms rather than when the request returns.
            goodsManagementFragment.pageNum = i + 1;
            goodsManagementFragment.requestGoodsList();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }

    public GoodsManagementLoadMoreListener(GoodsManagementFragment fragment) {
        this.fragment = fragment;
    }
}
