package app.guard;

/**
 * B is the result type; apply takes A.
 */
public interface UnaryFunction<B, A> {
    /**
     * The result type comes first: UnaryFunction<String, Integer> maps an Integer to a String.
     */
    B apply(A a);
}
