/*
 * Binary predicate delegating to equalsNullSafe; the single-element remove uses it.
 */
package app.guard;

final class NullSafeEqualsBiPredicate extends BinaryPredicate {

    @Override
    public boolean test(Object t1, Object t2) {
        return CollectionUtils.equalsNullSafe(t1, t2);
    }
}
