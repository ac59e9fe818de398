/*
 * Binds a cache object, a key and a value at construction, then passes all three, together with
 * each RandomAccessFile it receives, to a static call on the cache class.
 */
package e.q.a.a.consumer;

import e.q.a.a.combinator.ConsumerChains;

import java.io.RandomAccessFile;

public final class KeyedFileConsumer implements com.igexin.push.core.g.a {
    public final com.igexin.push.core.d.c cache;
    public final String key;
    public final Object value;

    public KeyedFileConsumer(com.igexin.push.core.d.c cache, String key, Object value) {
        this.cache = cache;
        this.key = key;
        this.value = value;
    }

    @Override
    public com.igexin.push.core.g.a a(com.igexin.push.core.g.a after) {
        return ConsumerChains.andThen(this, after);
    }

    @Override // com.igexin.push.core.g.a
    public final void accept(Object obj) {
        // Every accept reuses the same key and value; only the file changes from one call to the
        // next.
        com.igexin.push.core.d.c.e(this.cache, this.key, this.value, (RandomAccessFile) obj);
    }
}
