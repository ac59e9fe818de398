/*
 * Handles pull-to-refresh on the user's order list: it sets the fragment's page back to 1,
 * reloads, and ends the refresh animation after 1000 ms.
 */
package app.order.listener;

import com.pridetro.module_order.ui.MineOrderFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * 我的订单刷新监听器
 */
public final class MineOrderRefreshListener implements OnRefreshListener {
    public final MineOrderFragment fragment;
    
    /**
     * 初始化刷新监听器
     * 
     * @param fragment 我的订单Fragment实例
     */
    public MineOrderRefreshListener(MineOrderFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // Page 1 is set before loadOrders, the same set-then-load order the load-more listener
        // uses to request a page.
        fragment.setPage(1);
        fragment.loadOrders(false);
        ((SmartRefreshLayout)refreshLayout).finishRefresh(1000);
    }
}
