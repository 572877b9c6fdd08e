package app.guard;

/**
 * A test on two arguments. The tests use it for case-insensitive equality.
 */
public abstract class BinaryPredicate<E> {
    public abstract boolean test(E a, E b);
}
