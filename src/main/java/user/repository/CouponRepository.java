/*
 * Holds the coupon network client in a lazily created, process-wide singleton built with
 * double-checked locking.
 */
package user.repository;

import app.base.view.BaseModel;

import com.pridetro.module_user.http.network.CouponNetWork;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CouponRepository extends BaseModel {
    /**
     * volatile ensures that a thread passing the unsynchronized first check sees a fully
     * constructed instance.
     */
    public static volatile CouponRepository instance;
    public static final Companion Companion = new Companion(null);
    public final CouponNetWork couponNetWork;

    public CouponRepository(CouponNetWork couponNetWork, DefaultConstructorMarker guard$iv) {
        this.couponNetWork = couponNetWork;
    }

    public static CouponRepository getInstance(CouponNetWork couponNetWork) {
        // Only the first call's couponNetWork is kept; later calls return the existing instance
        // and ignore their argument, even when it is a different client.
        if (instance == null) {
            synchronized (CouponRepository.class) {
                if (instance == null) {
                    instance = new CouponRepository(couponNetWork, null);
                }
            }
        }
        return instance;
    }

    public static final class Companion {
        // The marker argument is only passed as null.
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
