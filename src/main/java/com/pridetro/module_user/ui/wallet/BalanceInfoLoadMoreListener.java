/*
 * Answers a pull-up on the balance list by checking the screen's paging state, then either
 * advancing its page and reloading or ending load-more with no more data.
 */
package com.pridetro.module_user.ui.wallet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class BalanceInfoLoadMoreListener implements OnLoadMoreListener {

    public final BalanceInfoActivity screen;

    public BalanceInfoLoadMoreListener(BalanceInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        // load the next page while more records remain
        if (screen.getPageSize() * screen.getCurrentPage() < screen.getTotalCount()) {
            // With page size 20, page 2 and total 45, 40 < 45, so page 3 loads; at page 3, 60 ≥ 45
            // and loading stops.
            screen.setCurrentPage(screen.getCurrentPage() + 1);
            screen.loadBenefits();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
        }
    }
}
