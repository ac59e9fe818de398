package app.user.listener;

import com.pridetro.module_user.ui.MineCouponItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.e_2;

import org.jetbrains.annotations.NotNull;

public final class CouponLoadMoreListener implements e_2 {
    public final MineCouponItemFragment fragment;

    public CouponLoadMoreListener(MineCouponItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(@NotNull f refreshlayout) {
        MineCouponItemFragment fragment = this.fragment;
        int currentPage = fragment.currentPage;
        if (fragment.pageSize * currentPage < fragment.totalCount) {
            currentPage++;
            fragment.currentPage = currentPage;
            fragment.requestCoupons();
            ((SmartRefreshLayout) refreshlayout).i(1000);
        } else {
            ((SmartRefreshLayout) refreshlayout).k();
        }
    }
}
