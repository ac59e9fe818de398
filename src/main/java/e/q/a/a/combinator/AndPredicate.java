/*
 * Combines two predicates into one that passes a value only when both pass. The first is tested
 * before the second, and the second is never called once the first returns false. The chaining
 * methods wrap this whole object as one operand through PredicateChains.
 */
package e.q.a.a.combinator;

public final class AndPredicate implements com.igexin.push.core.g.c {
    public final com.igexin.push.core.g.c first;
    public final com.igexin.push.core.g.c second;

    public AndPredicate(com.igexin.push.core.g.c first, com.igexin.push.core.g.c second) {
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
        return PredicateChains.testAll(this.first, this.second, obj);
    }
}
