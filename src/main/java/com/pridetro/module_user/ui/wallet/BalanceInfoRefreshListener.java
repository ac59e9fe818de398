package com.pridetro.module_user.ui.wallet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class BalanceInfoRefreshListener implements OnRefreshListener {

    public final BalanceInfoActivity screen;

    public BalanceInfoRefreshListener(BalanceInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        // The page is reset to 1 before the reload, so the first page replaces the list.
        screen.setCurrentPage(1);
        screen.loadBenefits();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
