package rx.internal.operators;

/**
 * Stand-in for the string protector that the library's hidden strings go through. It decodes
 * nothing: each text comes back as it was given.
 */
public final class CryptoBox {

    public static String decrypt(String text) {
        return text;
    }
}
