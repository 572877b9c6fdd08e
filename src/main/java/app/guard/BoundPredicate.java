/*
 * Fixes the first argument of a binary predicate, turning it into a one-argument test that
 * distinct relies on.
 */
package app.guard;

final class BoundPredicate extends UnaryPredicate {

    final BinaryPredicate predicate;
    final Object value;

    BoundPredicate(BinaryPredicate predicate, Object value) {
        this.predicate = predicate;
        this.value = value;
    }

    @Override
    public boolean test(Object o) {
        return predicate.test(value, o);
    }
}
