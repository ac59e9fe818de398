package pay.repository;

import com.pridetro.common_pay.http.network.PayNetWork;

import app.base.view.BaseModel;

import v.t.b.m;

public final class PayRepository extends BaseModel {
    /**
     * Shared instance. It is volatile so a value set on one thread is visible on others.
     */
    public static volatile PayRepository instance = null;
    public static final Companion Companion = new Companion(null);
    public final PayNetWork network;

    /**
     * marker is ignored; only network is kept.
     */
    public PayRepository(PayNetWork network, m marker) {
        this.network = network;
    }

    public static final class Companion {

        public Companion(m marker) {
        }
    }
}
