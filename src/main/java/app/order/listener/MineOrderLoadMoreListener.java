/*
 * Handles the load-more gesture on the user's order list by advancing the fragment's page and
 * asking it to load. The fragment owns all paging state (page, page size, total count), and this
 * listener only reads and increments it.
 */
package app.order.listener;

import com.pridetro.module_order.ui.MineOrderFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

/**
 * 我的订单加载更多监听器
 */
public final class MineOrderLoadMoreListener implements OnLoadMoreListener {
    public final MineOrderFragment fragment;
    
    /**
     * 初始化加载更多监听器
     * 
     * @param fragment 我的订单Fragment实例
     */
    public MineOrderLoadMoreListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        MineOrderFragment target = fragment;
        // More data remains while page*pageSize is below the total: page 2, size 10, total 25
        // gives 20<25 and loads page 3; then 30 is not below 25, so no more data is shown.
        if (target.getPage() * target.getPageSize() < target.getTotalCount()) {
            // The page is incremented before loadOrders is called, so the load sees the new page
            // number.
            target.setPage(target.getPage() + 1);
            target.loadOrders(false);
            ((SmartRefreshLayout)refreshLayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout)refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }
}
