/*
 * Keeps one shared OrderRepository holding an OrderNetWork. getInstance creates it on first use
 * and returns the same object afterwards.
 */
package app.repository;

import com.pridetro.module_goods.http.network.OrderNetWork;

import app.base.view.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderRepository extends BaseModel {

    public final OrderNetWork network;

    public OrderRepository(OrderNetWork orderNetWork, DefaultConstructorMarker marker) {
        this.network = orderNetWork;
    }

    public static volatile OrderRepository instance;

    public static final Companion Companion = new Companion(null);

    public static OrderRepository getInstance(OrderNetWork network) {
        if (instance == null) {
            synchronized (OrderRepository.class) {
                // Checked again inside the lock because another thread may have built the instance
                // while this one waited; without this, two repositories could be created.
                if (instance == null) {
                    instance = new OrderRepository(network, null);
                }
            }
        }
        return instance;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
