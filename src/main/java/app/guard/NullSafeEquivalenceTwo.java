/*
 * Same null-safe equality as NullSafeEquivalence; CollectionUtils2.union uses it by default.
 */
package app.guard;

final class NullSafeEquivalenceTwo extends Equivalence {
    NullSafeEquivalenceTwo() {}

    @Override
    public boolean isEquivalent(Object left, Object right) {
        return CollectionUtils2.equal(left, right);
    }
}
