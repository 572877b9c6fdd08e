/*
 * Two-argument function contract; fold uses it to combine an accumulator with each element.
 */
package app.guard;

public interface BiFunction<R, A, B> {
    R apply(A a, B b);
}
