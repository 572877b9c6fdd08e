package app.guard;

import rx.internal.operators.CryptoBox;

public class UrlUtils {

    /**
     * True only for a non-empty value starting with one of two fixed prefixes.
     */
    public static boolean hasAcceptedPrefix(String value) {
        return CollectionUtils.isNotEmpty(value) &&
                (value.startsWith(CryptoBox.decrypt("0C0285679C042A08"))
                        || value.startsWith(CryptoBox.decrypt("B2528FFF4F0FF3F0")));
    }

}
