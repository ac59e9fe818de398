/*
 * Keeps one shared ShopCartRepository wrapping a ShopCartNetWork. getInstance creates it lazily
 * with double-checked locking and returns the same object afterwards.
 */
package app.repository;

import com.pridetro.module_goods.http.network.ShopCartNetWork;

import app.base.view.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShopCartRepository extends BaseModel {

    public final ShopCartNetWork network;

    public ShopCartRepository(ShopCartNetWork shopCartNetWork, DefaultConstructorMarker marker) {
        this.network = shopCartNetWork;
    }

    public static volatile ShopCartRepository instance;

    public static final Companion Companion = new Companion(null);

    public static ShopCartRepository getInstance(ShopCartNetWork network) {
        if (instance == null) {
            synchronized (ShopCartRepository.class) {
                if (instance == null) {
                    instance = new ShopCartRepository(network, null);
                }
            }
        }
        return instance;
    }

    public static final class Companion {
        /**
         * Has no fields or methods; its constructor does not read the marker, and getInstance
         * passes null.
         */
        public Companion(DefaultConstructorMarker marker) {}
    }
}
