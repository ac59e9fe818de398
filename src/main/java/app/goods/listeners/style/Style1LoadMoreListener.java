/*
 * Loads the next page of goods into a Style1 fragment on pull-up while pageNum times pageSize is
 * below the fragment's total count, and otherwise shows the no-more-data footer.
 */
package app.goods.listeners.style;

import com.pridetro.module_goods.ui.activitys.Style1ItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

// 上拉加载更多
public final class Style1LoadMoreListener implements OnLoadMoreListener {
    public final Style1ItemFragment fragment;

    public Style1LoadMoreListener(Style1ItemFragment style1ItemFragment) {
        this.fragment = style1ItemFragment;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        Style1ItemFragment style1ItemFragment = this.fragment;
        int i = style1ItemFragment.getPageNum();
        // With pageNum 1, size 20 and total 20, 20 < 20 is false, so a single full page already
        // ends loading.
        if (i * style1ItemFragment.getPageSize() < style1ItemFragment.getTotalCount()) {
            int i2 = i + 1;
            style1ItemFragment.setPageNum(i2);
            style1ItemFragment.requestGoods();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
            return;
        }
        ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
    }
}
