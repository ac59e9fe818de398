/*
 * Process-wide holder of the pay network client, created lazily by getInstance and shared by every
 * caller afterwards.
 */
package pay.repository;

import com.pridetro.common_pay.http.network.PayNetWork;

import app.base.view.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PayRepository extends BaseModel {
    public static volatile PayRepository instance = null;
    public static final Companion Companion = new Companion(null);
    public final PayNetWork network;

    public PayRepository(PayNetWork network, DefaultConstructorMarker marker) {
        this.network = network;
    }

    /**
     * Double-checked locking on the volatile field creates a single repository. Only the first
     * call's network is kept, and later calls return that same object whatever they pass.
     */
    public static PayRepository getInstance(PayNetWork network) {
        if (instance == null) {
            synchronized (PayRepository.class) {
                if (instance == null) {
                    instance = new PayRepository(network, null);
                }
            }
        }
        return instance;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
