/*
 * Provides one lazily created, shared order repository that exposes the network object supplied
 * when it was first requested.
 */
package order.repository;

import com.pridetro.module_order.http.network.OrderNetWork;

import app.base.view.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @description 【我的订单】-仓库层
 */
public final class OrderRepository extends BaseModel {
    public static volatile OrderRepository instance;
    public static final Companion Companion = new Companion(null);
    /**
     * 网络工具
     */
    public final OrderNetWork orderNetWork;

    public OrderRepository(OrderNetWork orderNetWork, DefaultConstructorMarker $constructor_marker) {
        this.orderNetWork = orderNetWork;
    }

    /**
     * Locking happens only while instance is still null; after that every call returns the same
     * repository, regardless of its argument.
     */
    public static OrderRepository getInstance(OrderNetWork orderNetWork) {
        if (instance == null) {
            synchronized (OrderRepository.class) {
                if (instance == null) {
                    instance = new OrderRepository(orderNetWork, null);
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
