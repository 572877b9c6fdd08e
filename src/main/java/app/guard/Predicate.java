package app.guard;

/**
 * A test on one argument. CollectionUtils2.partition takes it in the tests.
 */
public abstract class Predicate<E> {
    public abstract boolean test(E e);
}
