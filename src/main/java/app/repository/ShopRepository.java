/*
 * Keeps one process-wide ShopRepository holding a ShopNetWork. getInstance creates it on first use
 * under a lock on the class.
 */
package app.repository;

import com.pridetro.module_goods.http.network.ShopNetWork;

import app.base.view.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShopRepository extends BaseModel {

    public final ShopNetWork network;

    /**
     * The marker argument is not read; getInstance passes null for it.
     */
    public ShopRepository(ShopNetWork shopNetWork, DefaultConstructorMarker marker) {
        this.network = shopNetWork;
    }

    public static volatile ShopRepository instance;

    public static final Companion Companion = new Companion(null);

    public static ShopRepository getInstance(ShopNetWork network) {
        if (instance == null) {
            synchronized (ShopRepository.class) {
                if (instance == null) {
                    instance = new ShopRepository(network, null);
                }
            }
        }
        return instance;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
