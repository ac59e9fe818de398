/*
 * Resets a Style2 fragment to page 1 on pull-down, requests its goods again and closes the refresh
 * header after 1000 ms.
 */
package app.goods.listeners.style;

import com.pridetro.module_goods.ui.activitys.Style2ItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

// 下拉刷新
public final class Style2RefreshListener implements OnRefreshListener {
    public final Style2ItemFragment fragment;

    public Style2RefreshListener(Style2ItemFragment style2ItemFragment) {
        this.fragment = style2ItemFragment;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        // The load-more listener reads the same currentPage, so this reset restarts its paging
        // from the first page.
        this.fragment.setCurrentPage(1);
        this.fragment.requestGoods();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
