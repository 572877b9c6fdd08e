package app.guard;

/**
 * A test on one argument, used by CollectionUtils find, indexOf, filter and partition.
 */
public abstract class UnaryPredicate<E> {
    public abstract boolean test(E e);
}
