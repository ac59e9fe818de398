/*
 * Keeps one process-wide GoodsRepository around a GoodsNetWork. The instance is created on the
 * first getInstance call using double-checked locking.
 */
package app.repository;

import com.pridetro.module_goods.http.network.GoodsNetWork;

import app.base.view.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoodsRepository extends BaseModel {
    
    public final GoodsNetWork network;

    public GoodsRepository(GoodsNetWork goodsNetWork, DefaultConstructorMarker marker) {
        this.network = goodsNetWork;
    }

    /**
     * volatile lets a thread that reads a non-null value on the unlocked fast path see a fully
     * constructed object.
     */
    public static volatile GoodsRepository instance;

    public static final Companion Companion = new Companion(null);

    public static GoodsRepository getInstance(GoodsNetWork network) {
        if (instance == null) {
            synchronized (GoodsRepository.class) {
                if (instance == null) {
                    instance = new GoodsRepository(network, null);
                }
            }
        }
        return instance;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
