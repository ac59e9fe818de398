/*
 * Chains two functions so the input goes through first and that result goes through second; with
 * x*2 as first and x+1 as second, 3 gives 7. Both chaining methods wrap this whole pipeline as a
 * single step.
 */
package e.q.a.a.combinator;

public final class AndThenFunction implements com.igexin.push.core.g.b {
    public final com.igexin.push.core.g.b first;
    public final com.igexin.push.core.g.b second;

    public AndThenFunction(com.igexin.push.core.g.b first, com.igexin.push.core.g.b second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public com.igexin.push.core.g.b a(com.igexin.push.core.g.b after) {
        return FunctionChains.andThen(this, after);
    }

    @Override // com.igexin.push.core.g.b
    public final Object apply(Object obj) {
        return FunctionChains.applyReversed(this.first, this.second, obj);
    }

    @Override
    public com.igexin.push.core.g.b b(com.igexin.push.core.g.b before) {
        return FunctionChains.compose(this, before);
    }
}
