package e.q.a.a.combinator;

import java.util.Objects;

public final class FunctionChains {
    public static com.igexin.push.core.g.b andThen(com.igexin.push.core.g.b first, com.igexin.push.core.g.b after) {
        Objects.requireNonNull(after);
        // The result feeds input to first, then to after: with x+1 as first and x*2 as after, 3
        // gives 8.
        return new AndThenFunction(first, after);
    }

    public static com.igexin.push.core.g.b compose(com.igexin.push.core.g.b first, com.igexin.push.core.g.b before) {
        Objects.requireNonNull(before);
        // The result feeds input to before, then to first: with x+1 first and x*2 before, 3 gives
        // 7.
        return new ComposedFunction(first, before);
    }

    public static Object applyAndThen(com.igexin.push.core.g.b first, com.igexin.push.core.g.b second, Object input) {
        return second.apply(first.apply(input));
    }

    public static Object applyCompose(com.igexin.push.core.g.b first, com.igexin.push.core.g.b second, Object input) {
        return first.apply(second.apply(input));
    }

    public static Object applyComposed(com.igexin.push.core.g.b first, com.igexin.push.core.g.b second, Object input) {
        return applyCompose(first, second, input);
    }

    public static Object applyReversed(com.igexin.push.core.g.b first, com.igexin.push.core.g.b second, Object input) {
        return applyAndThen(first, second, input);
    }
}
