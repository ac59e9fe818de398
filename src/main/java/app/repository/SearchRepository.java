package app.repository;

import com.pridetro.module_goods.http.network.SearchNetWork;

import app.base.view.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the search network client; the marker argument is never read, only the network client is
 * stored.
 */
public final class SearchRepository extends BaseModel {

    public final SearchNetWork network;

    public SearchRepository(SearchNetWork searchNetWork, DefaultConstructorMarker marker) {
        this.network = searchNetWork;
    }

    /**
     * Volatile, so an instance stored by one thread is seen by every other thread that reads it.
     */
    public static volatile SearchRepository instance;

    public static final Companion Companion = new Companion(null);

    public static SearchRepository getInstance(SearchNetWork network) {
        if (instance == null) {
            synchronized (SearchRepository.class) {
                if (instance == null) {
                    instance = new SearchRepository(network, null);
                }
            }
        }
        return instance;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
