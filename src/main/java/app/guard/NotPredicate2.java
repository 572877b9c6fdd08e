/*
 * Predicate that inverts another predicate's answer, passing each target on unchanged.
 */
package app.guard;

final class NotPredicate2 extends Predicate {
    final Predicate predicate;

    NotPredicate2(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean test(Object target) {
        return !predicate.test(target);
    }
}
