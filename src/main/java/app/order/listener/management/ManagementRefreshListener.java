/*
 * Handles pull-to-refresh on the order management list: it sets the fragment's currentPage back to
 * 1, reloads, and ends the refresh animation after 1000 ms.
 */
package app.order.listener.management;

import com.pridetro.module_order.ui.sell.MineOrderManagementFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * 订单管理刷新监听器
 */
public final class ManagementRefreshListener implements OnRefreshListener {
    public final MineOrderManagementFragment fragment;
    
    /**
     * 初始化刷新监听器
     * 
     * @param fragment 订单管理Fragment实例
     */
    public ManagementRefreshListener(MineOrderManagementFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        MineOrderManagementFragment target = fragment;
        // This also restarts the count that ManagementLoadMoreListener advances, so the first
        // load-more after a refresh asks for page 2 again.
        target.currentPage = 1;
        target.loadOrders(false);
        ((SmartRefreshLayout)refreshLayout).finishRefresh(1000);
    }
}
