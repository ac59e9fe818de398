/*
 * Static helpers behind the predicate combinators: negate, and, and or build new wrapper objects,
 * while the test methods evaluate operands with Java's short-circuit operators. testAny,
 * testNegated and testAll only forward to testOr, testNot and testAnd.
 */
package e.q.a.a.combinator;

import java.util.Objects;

public final class PredicateChains {
    public static com.igexin.push.core.g.c negate(com.igexin.push.core.g.c predicate) {
        return new NegatedPredicate(predicate);
    }

    public static com.igexin.push.core.g.c and(com.igexin.push.core.g.c first, com.igexin.push.core.g.c second) {
        // Only the second operand is checked, so a null second throws NullPointerException at
        // build time; first is stored as given.
        Objects.requireNonNull(second);
        return new AndPredicate(first, second);
    }

    public static com.igexin.push.core.g.c or(com.igexin.push.core.g.c first, com.igexin.push.core.g.c second) {
        Objects.requireNonNull(second);
        return new OrPredicate(first, second);
    }

    public static boolean testOr(com.igexin.push.core.g.c first, com.igexin.push.core.g.c second, Object value) {
        // With first true for even numbers and second true for values over 10, 4 passes without
        // calling second, while 3 calls both and fails.
        return first.test(value) || second.test(value);
    }

    public static boolean testAnd(com.igexin.push.core.g.c first, com.igexin.push.core.g.c second, Object value) {
        return first.test(value) && second.test(value);
    }

    public static boolean testNot(com.igexin.push.core.g.c predicate, Object value) {
        return !predicate.test(value);
    }

    public static boolean testAny(com.igexin.push.core.g.c first, com.igexin.push.core.g.c second, Object value) {
        return testOr(first, second, value);
    }

    public static boolean testNegated(com.igexin.push.core.g.c predicate, Object value) {
        return testNot(predicate, value);
    }

    public static boolean testAll(com.igexin.push.core.g.c first, com.igexin.push.core.g.c second, Object value) {
        return testAnd(first, second, value);
    }
}
