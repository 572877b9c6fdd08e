package app.guard;

import java.text.NumberFormat;

public class PercentUtils {

    /**
     * A total of 0 yields Infinity or NaN, not an exception. Example: 1 of 3 gives "33.33" in the
     * default locale.
     */
    public static String format(long part, long total) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format((float) part / total * 100);
    }

    public static float percent(long part, long total) {
        // Unrounded; the two-digit limit only affects format.
        return (float) part / total * 100;
    }

}
