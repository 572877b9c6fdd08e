/*
 * Same null-safe equality test; the two-list removeAll passes it.
 */
package app.guard;

final class NullSafeEqualsBiPredicateAlt extends BinaryPredicate {

    @Override
    public boolean test(Object t1, Object t2) {
        return CollectionUtils.equalsNullSafe(t1, t2);
    }
}
