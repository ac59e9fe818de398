/*
 * Chains two functions in the reverse of their field order: second is applied to the input and
 * first to that result. With x*2 as first and x+1 as second, 3 gives 8. Both chaining methods wrap
 * this pipeline as a single step.
 */
package e.q.a.a.combinator;

public final class ComposedFunction implements com.igexin.push.core.g.b {
    public final com.igexin.push.core.g.b first;
    public final com.igexin.push.core.g.b second;

    public ComposedFunction(com.igexin.push.core.g.b first, com.igexin.push.core.g.b second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public com.igexin.push.core.g.b a(com.igexin.push.core.g.b after) {
        return FunctionChains.andThen(this, after);
    }

    @Override // com.igexin.push.core.g.b
    public final Object apply(Object obj) {
        return FunctionChains.applyComposed(this.first, this.second, obj);
    }

    @Override
    public com.igexin.push.core.g.b b(com.igexin.push.core.g.b before) {
        return FunctionChains.compose(this, before);
    }
}
