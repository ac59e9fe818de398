/*
 * Inverts a wrapped predicate: test returns true exactly when the wrapped one returns false. The
 * chaining methods wrap this object again, so a() on it builds a new double negation rather than
 * unwrapping back to the original predicate.
 */
package e.q.a.a.combinator;

public final class NegatedPredicate implements com.igexin.push.core.g.c {
    public final com.igexin.push.core.g.c predicate;

    public NegatedPredicate(com.igexin.push.core.g.c predicate) {
        this.predicate = predicate;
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
        return PredicateChains.testNegated(this.predicate, obj);
    }
}
