/*
 * Equality-test base: subclasses define isEquivalent, and raw apply casts both arguments and
 * returns a boxed Boolean.
 */
package app.guard;

public abstract class Equivalence<A /*compared*/> implements BiFunction2{
    public abstract boolean isEquivalent(A a, A b);

    public Boolean equivalent(A a, A b) {
        return isEquivalent(a, b);
    }

    @Override
    public Object apply(Object a, Object b) {
        return equivalent((A)a, (A)b);
    }
}
