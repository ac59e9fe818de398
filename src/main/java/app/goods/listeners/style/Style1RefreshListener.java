/*
 * Reloads a Style1 fragment's goods from page 1 on pull-down and closes the header 1000 ms later.
 */
package app.goods.listeners.style;

import com.pridetro.module_goods.ui.activitys.Style1ItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * 下拉刷新功能实现
 */
public final class Style1RefreshListener implements OnRefreshListener {
    public final Style1ItemFragment fragment;

    public Style1RefreshListener(Style1ItemFragment style1ItemFragment) {
        this.fragment = style1ItemFragment;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        // Setting pageNum back to 1 makes the load-more listener's next check start from the first
        // page again.
        this.fragment.setPageNum(1);
        this.fragment.requestGoods();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
