/*
 * Keeps one process-wide address repository wrapping the network object given at creation, built
 * lazily by getInstance with double-checked locking.
 */
package order.repository;

import com.pridetro.module_order.http.network.AddressNetWork;

import app.base.view.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @description 【地址管理】-仓库层
 */
public final class AddressRepository extends BaseModel {
    public static volatile AddressRepository instance;
    public static final Companion Companion = new Companion(null);
    /**
     * 网络工具
     */
    public final AddressNetWork addressNetWork;

    public AddressRepository(AddressNetWork addressNetWork, DefaultConstructorMarker $constructor_marker) {
        this.addressNetWork = addressNetWork;
    }

    /**
     * The argument is only used by the first call that finds instance null; later calls return the
     * existing repository and ignore what they pass.
     */
    public static AddressRepository getInstance(AddressNetWork addressNetWork) {
        if (instance == null) {
            synchronized (AddressRepository.class) {
                if (instance == null) {
                    instance = new AddressRepository(addressNetWork, null);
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
