/*
 * Two-argument function type, with the result type declared first and then both inputs.
 */
package app.guard;

public interface BiFunction2<R, A, B> {
    R apply(A a, B b);
}
