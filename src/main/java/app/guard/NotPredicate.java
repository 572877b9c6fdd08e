/*
 * Inverts a wrapped one-argument predicate; CollectionUtils.not builds it to reject what the
 * predicate accepts.
 */
package app.guard;

final class NotPredicate extends UnaryPredicate {

    final UnaryPredicate predicate;

    NotPredicate(UnaryPredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean test(Object o) {
        return !predicate.test(o);
    }
}
