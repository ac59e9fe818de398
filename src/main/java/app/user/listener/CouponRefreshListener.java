/*
 * Resets the coupon fragment to page 1 on pull-to-refresh, re-requests its coupons and closes the
 * header after a fixed one-second delay.
 */
package app.user.listener;

import com.pridetro.module_user.ui.MineCouponItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class CouponRefreshListener implements OnRefreshListener {
    public final MineCouponItemFragment fragment;

    public CouponRefreshListener(MineCouponItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshlayout) {
        MineCouponItemFragment fragment = this.fragment;
        // Resetting to page 1 lets the load-more listener's pageSize * currentPage check start
        // over from the first page.
        fragment.setCurrentPage(1);
        fragment.requestCoupons();
        ((SmartRefreshLayout) refreshlayout).finishRefresh(1000);
    }
}
