/*
 * Combines two predicates into one that passes a value when either passes. The first is tested
 * before the second, and the second is not called once the first returns true, so any side effects
 * in second run only for values that first rejects.
 */
package e.q.a.a.combinator;

public final class OrPredicate implements com.igexin.push.core.g.c {
    public final com.igexin.push.core.g.c first;
    public final com.igexin.push.core.g.c second;

    public OrPredicate(com.igexin.push.core.g.c first, com.igexin.push.core.g.c second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public com.igexin.push.core.g.c a() {
        return PredicateChains.negate(this);
    }

    @Override
    public com.igexin.push.core.g.c a(com.igexin.push.core.g.c other) {
        return PredicateChains.and(this, other);
    }

    @Override
    public com.igexin.push.core.g.c b(com.igexin.push.core.g.c other) {
        return PredicateChains.or(this, other);
    }

    @Override // com.igexin.push.core.g.c
    public final boolean test(Object obj) {
        return PredicateChains.testAny(this.first, this.second, obj);
    }
}
