/*
 * Keeps a single shared order-management repository holding the network object it was first built
 * with, created on demand by getInstance.
 */
package order.repository;

import com.pridetro.module_order.http.network.OrderManagementNetWork;

import app.base.view.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderManagementRepository extends BaseModel {
    /**
     * Being volatile lets a thread that reads it outside the lock see a fully constructed
     * repository.
     */
    public static volatile OrderManagementRepository instance;
    public static final Companion Companion = new Companion(null);
    /**
     * 网络工具
     */
    public final OrderManagementNetWork orderManagementNetWork;

    public OrderManagementRepository(OrderManagementNetWork orderManagementNetWork, DefaultConstructorMarker $constructor_marker) {
        this.orderManagementNetWork = orderManagementNetWork;
    }

    /**
     * The second null check inside the lock stops two racing callers from both constructing; once
     * set, the passed network object is ignored.
     */
    public static OrderManagementRepository getInstance(OrderManagementNetWork orderManagementNetWork) {
        if (instance == null) {
            synchronized (OrderManagementRepository.class) {
                if (instance == null) {
                    instance = new OrderManagementRepository(orderManagementNetWork, null);
                }
            }
        }
        return instance;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
