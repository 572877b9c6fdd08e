package app.guard;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import rx.internal.operators.CryptoBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void percentFormatsTwoDigits() {
        // The US locale makes the decimal separator a dot. The finally block restores the default
        // for other tests.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            // 1 of 3 is 33.333…, formatted to two decimals.
            assertEquals("33.33", PercentUtils.format(1, 3));
        } finally {
            Locale.setDefault(saved);
        }
        // percent returns a float, and 1 of 4 is exactly 25.
        assertEquals(25f, PercentUtils.percent(1, 4), 0f);
    }

    @Test
    public void acceptedPrefixes() {
        assertTrue(UrlUtils.hasAcceptedPrefix(CryptoBox.decrypt("0C0285679C042A08") + "/page"));
        assertTrue(UrlUtils.hasAcceptedPrefix(CryptoBox.decrypt("B2528FFF4F0FF3F0") + "/page"));
        assertFalse(UrlUtils.hasAcceptedPrefix("other text"));
        // Empty and null input give false rather than throwing.
        assertFalse(UrlUtils.hasAcceptedPrefix(""));
        assertFalse(UrlUtils.hasAcceptedPrefix(null));
    }

    @Test
    public void openUriPrependsThePrefix() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Returns true once an activity is started for the fixed prefix followed by the relative
        // path.
        assertTrue(ActivityLauncher.openUri(activity, "item/7"));
        String prefix = CryptoBox.decrypt("A0FFA2DBC8E4C73A6B989DD27B86D91AC7C46213955122326DF82D6F5013E959D996ED638D73EE3CEEB431ED574A78ED2379202E1F366B6C7ED4D57E5799C00D51767146A64E78A0950FEB52E4F1D0C19F4F4FAC3DE0D8516C77B2C143F3E65AED4BCB4EEFCDE532CE811E314EE08727");
        assertEquals(prefix + "item/7", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
