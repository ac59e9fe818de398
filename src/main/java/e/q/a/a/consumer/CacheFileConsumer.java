/*
 * Adapts a static call on the held cache object into a consumer of RandomAccessFile instances that
 * can be chained through ConsumerChains.
 */
package e.q.a.a.consumer;

import e.q.a.a.combinator.ConsumerChains;

import java.io.RandomAccessFile;

public final class CacheFileConsumer implements com.igexin.push.core.g.a {
    public final com.igexin.push.core.d.c cache;

    public CacheFileConsumer(com.igexin.push.core.d.c cache) {
        this.cache = cache;
    }

    @Override
    public com.igexin.push.core.g.a a(com.igexin.push.core.g.a after) {
        return ConsumerChains.andThen(this, after);
    }

    @Override // com.igexin.push.core.g.a
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any argument that is not a RandomAccessFile; null
        // passes the cast unchanged.
        com.igexin.push.core.d.c.c(this.cache, (RandomAccessFile) obj);
    }
}
