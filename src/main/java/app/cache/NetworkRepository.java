package app.cache;

import com.pridetro.common_library.http.network.CommonNetWork;

import app.base.view.BaseModel;

import v.t.b.m;

public final class NetworkRepository extends BaseModel {
    public static final Companion companion = new Companion(null);

    public static volatile NetworkRepository instance;
    public final CommonNetWork netWork;

    public NetworkRepository(CommonNetWork commonNetWork, m marker) {
        this.netWork = commonNetWork;
    }

    public static final class Companion {
        public Companion(m marker) {
        }
    }
}
