/*
 * Keeps one shared repository that wraps a CommonNetWork, created on first request and then handed
 * out to every caller. getInstance uses double-checked locking on the class, so concurrent first
 * calls still build only one instance.
 */
package app.cache;

import com.pridetro.common_library.http.network.CommonNetWork;

import app.base.view.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkRepository extends BaseModel {
    public static final Companion companion = new Companion(null);

    /**
     * Volatile so a thread that sees a non-null value on the unlocked first check also sees the
     * fully constructed object.
     */
    public static volatile NetworkRepository instance;
    public final CommonNetWork netWork;

    public NetworkRepository(CommonNetWork commonNetWork, DefaultConstructorMarker marker) {
        this.netWork = commonNetWork;
    }

    /**
     * Only the network passed on the very first call is kept; any network passed in later calls is
     * ignored.
     */
    public static NetworkRepository getInstance(CommonNetWork network) {
        if (instance == null) {
            synchronized (NetworkRepository.class) {
                if (instance == null) {
                    instance = new NetworkRepository(network, null);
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
