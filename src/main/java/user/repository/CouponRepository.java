package user.repository;

import app.base.view.BaseModel;

import com.pridetro.module_user.http.network.CouponNetWork;

import v.t.b.m;

public final class CouponRepository extends BaseModel {
    public static volatile CouponRepository instance;
    public static final Companion Companion = new Companion(null);
    public final CouponNetWork couponNetWork;

    public CouponRepository(CouponNetWork couponNetWork, m guard$iv) {
        this.couponNetWork = couponNetWork;
    }

    public static final class Companion {
        // The marker argument is only passed as null.
        public Companion(m marker) {
        }
    }
}
