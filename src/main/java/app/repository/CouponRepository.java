/*
 * Keeps one shared CouponRepository that wraps a CouponNetWork. Callers obtain it through
 * getInstance, which creates the object lazily under a lock on the class.
 */
package app.repository;

import com.pridetro.module_goods.http.network.CouponNetWork;

import app.base.view.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CouponRepository extends BaseModel {

    public final CouponNetWork network;

    public CouponRepository(CouponNetWork couponNetWork, DefaultConstructorMarker marker) {
        network = couponNetWork;
    }

    public static volatile CouponRepository instance;

    public static final Companion Companion = new Companion(null);

    /**
     * Only the network from the first call is stored; later calls return that instance and ignore
     * their argument.
     */
    public static CouponRepository getInstance(CouponNetWork network) {
        if (instance == null) {
            synchronized (CouponRepository.class) {
                if (instance == null) {
                    instance = new CouponRepository(network, null);
                }
            }
        }
        return instance;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
