/*
 * Predicate that tests each target against a fixed value through an Equivalence, passing the fixed
 * value first and the target second.
 */
package app.guard;

final class EquivalencePredicate extends Predicate {
    final Equivalence equivalence;
    final Object value;

    EquivalencePredicate(Equivalence predicate, Object value) {
        this.equivalence = predicate;
        this.value = value;
    }

    @Override
    public boolean test(Object target) {
        return equivalence.isEquivalent(value, target);
    }
}
