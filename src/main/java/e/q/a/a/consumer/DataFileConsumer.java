/*
 * Adapts the static d call on the held cache object into a consumer of RandomAccessFile instances
 * that can be chained through ConsumerChains.
 */
package e.q.a.a.consumer;

import e.q.a.a.combinator.ConsumerChains;

import java.io.RandomAccessFile;

public final class DataFileConsumer implements com.igexin.push.core.g.a {
    public final com.igexin.push.core.d.c cache;

    public DataFileConsumer(com.igexin.push.core.d.c cache) {
        this.cache = cache;
    }

    @Override
    public com.igexin.push.core.g.a a(com.igexin.push.core.g.a after) {
        return ConsumerChains.andThen(this, after);
    }

    @Override // com.igexin.push.core.g.a
    public final void accept(Object obj) {
        // The argument must be a RandomAccessFile or null; anything else fails the cast with
        // ClassCastException before d runs.
        com.igexin.push.core.d.c.d(this.cache, (RandomAccessFile) obj);
    }
}
