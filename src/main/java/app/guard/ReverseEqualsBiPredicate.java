/*
 * Calls the second argument's equals on the first; distinct's default comparison.
 */
package app.guard;

final class ReverseEqualsBiPredicate extends BinaryPredicate {

    @Override
    public boolean test(Object o1, Object o2) {
        return o2.equals(o1);
    }
}
