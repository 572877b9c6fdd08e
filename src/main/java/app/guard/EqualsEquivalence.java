/*
 * Equivalence deciding by right.equals(left), so the right argument must be non-null.
 */
package app.guard;

final class EqualsEquivalence extends Equivalence {
        @Override
        public boolean isEquivalent(Object left, Object right) {
            return right.equals(left);
        }
    }
