/*
 * One-argument test that matches items equal to a stored value, calling the item's equals.
 */
package app.guard;

final class EqualsPredicate extends UnaryPredicate {

    final Object value;

    EqualsPredicate(Object value) {
        this.value = value;
    }

    @Override
    public boolean test(Object o) {
        return o.equals(value);
    }
}
