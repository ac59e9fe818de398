/*
 * Advances the coupon fragment to its next page on a load-more gesture, or marks the list
 * exhausted once every page is loaded.
 */
package app.user.listener;

import com.pridetro.module_user.ui.MineCouponItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class CouponLoadMoreListener implements OnLoadMoreListener {
    public final MineCouponItemFragment fragment;

    public CouponLoadMoreListener(MineCouponItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@NotNull RefreshLayout refreshlayout) {
        MineCouponItemFragment fragment = this.fragment;
        int currentPage = fragment.getCurrentPage();
        // Example: with pageSize 10 and totalCount 25, page 2 gives 20 < 25, so page 3 is
        // requested; page 3 gives 30, so the footer shows no more data.
        if (fragment.getPageSize() * currentPage < fragment.getTotalCount()) {
            currentPage++;
            fragment.setCurrentPage(currentPage);
            fragment.requestCoupons();
            ((SmartRefreshLayout) refreshlayout).finishLoadMore(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).finishLoadMoreWithNoMoreData();
        }
    }
}
