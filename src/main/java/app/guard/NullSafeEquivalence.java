/*
 * Equivalence using CollectionUtils2.equal, so two nulls match and null never matches non-null.
 */
package app.guard;

final class NullSafeEquivalence extends Equivalence {
    @Override
    public boolean isEquivalent(Object left, Object right) {
        return CollectionUtils2.equal(left, right);
    }
}
