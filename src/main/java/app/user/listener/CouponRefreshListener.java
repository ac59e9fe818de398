package app.user.listener;

import com.pridetro.module_user.ui.MineCouponItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.w.a.b.b.b.f;
import e.w.a.b.b.d.g;

import org.jetbrains.annotations.NotNull;

public final class CouponRefreshListener implements g {
    public final MineCouponItemFragment fragment;

    public CouponRefreshListener(MineCouponItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NotNull f refreshlayout) {
        MineCouponItemFragment fragment = this.fragment;
        fragment.currentPage = 1;
        fragment.requestCoupons();
        ((SmartRefreshLayout) refreshlayout).l(1000);
    }
}
