/*
 * Runs two consumers on the same object, first and then second.
 */
package e.q.a.a.combinator;

public final class ConsumerChain implements com.igexin.push.core.g.a {
    public final com.igexin.push.core.g.a first;
    public final com.igexin.push.core.g.a second;

    public ConsumerChain(com.igexin.push.core.g.a first, com.igexin.push.core.g.a second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public com.igexin.push.core.g.a a(com.igexin.push.core.g.a after) {
        return ConsumerChains.andThen(this, after);
    }

    @Override // com.igexin.push.core.g.a
    public final void accept(Object obj) {
        // If first throws, second never sees the object; both receive the identical reference, so
        // any change first makes to it is visible to second.
        ConsumerChains.acceptAll(this.first, this.second, obj);
    }
}
