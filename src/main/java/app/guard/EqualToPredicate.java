/*
 * Predicate accepting targets equal to the stored value; equals is called on the target, which
 * must be non-null.
 */
package app.guard;

final class EqualToPredicate extends Predicate {
        final Object value;

        EqualToPredicate(Object value) {
            this.value = value;
        }

        @Override
        public boolean test(Object target) {
            return target.equals(value);
        }
    }
