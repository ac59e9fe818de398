/*
 * Builds and runs the two-step consumer chains behind ConsumerChain.
 */
package e.q.a.a.combinator;

import java.util.Objects;

public final class ConsumerChains {
    public static com.igexin.push.core.g.a andThen(com.igexin.push.core.g.a first, com.igexin.push.core.g.a after) {
        // Only the follow-up consumer is checked, so a null after fails here with
        // NullPointerException at build time rather than later inside accept.
        Objects.requireNonNull(after);
        return new ConsumerChain(first, after);
    }

    public static void acceptSequentially(com.igexin.push.core.g.a first, com.igexin.push.core.g.a second, Object object) {
        first.accept(object);
        second.accept(object);
    }

    public static void acceptAll(com.igexin.push.core.g.a first, com.igexin.push.core.g.a second, Object object) {
        acceptSequentially(first, second, object);
    }
}
