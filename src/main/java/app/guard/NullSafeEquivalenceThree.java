/*
 * Same null-safe equality as NullSafeEquivalence; CollectionUtils2.removeAll uses it by default.
 */
package app.guard;

final class NullSafeEquivalenceThree extends Equivalence {
    NullSafeEquivalenceThree() {}

    @Override
    public boolean isEquivalent(Object left, Object right) {
        return CollectionUtils2.equal(left, right);
    }
}
