/*
 * Handles load-more on the order management list and reads and writes the fragment's public paging
 * fields directly. It uses the same rule as the user's order list: a next page is requested only
 * while the pages already loaded have not covered the total.
 */
package app.order.listener.management;

import com.pridetro.module_order.ui.sell.MineOrderManagementFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

/**
 * 订单管理加载更多监听器
 */
public final class ManagementLoadMoreListener implements OnLoadMoreListener {
    public final MineOrderManagementFragment fragment;
    
    /**
     * 初始化加载更多监听器
     * 
     * @param fragment 订单管理Fragment实例
     */
    public ManagementLoadMoreListener(MineOrderManagementFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        MineOrderManagementFragment target = this.fragment;
        // Example: currentPage 1, pageSize 20, total 20 gives 20<20 false, so no request is made
        // and the footer shows no more data.
        if (target.currentPage * target.pageSize < target.total) {
            target.currentPage++;  // 页码递增，加载下一页
            target.loadOrders(false);
            ((SmartRefreshLayout)refreshLayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout)refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }
}
