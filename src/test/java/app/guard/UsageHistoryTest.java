package app.guard;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.internal.operators.CryptoBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UsageHistoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Entries in package app.test with bare class names, which match usage strings such as
     * app.test/B.
     */
    private static ActivityEntry entry(String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "app.test";
        info.activityInfo.name = name;
        return new ActivityEntry(info);
    }

    /**
     * Waits up to ten seconds for a save to set dirty, then resets it for the next save.
     */
    private static void awaitSave(EntryStore store) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!store.dirty && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(store.dirty);
        store.dirty = false;
    }

    @Test
    public void rankWeighsNewestUsageFirstAndSkipsUnknownComponents() throws Exception {
        EntryStore store = new EntryStore(context, "rank.xml");
        store.add(new ComponentUsage("app.test/B", 1, 1f));
        store.add(new ComponentUsage("app.test/B", 2, 1f));
        store.add(new ComponentUsage("app.test/Unknown", 3, 5f));
        store.add(new ComponentUsage("app.test/A", 4, 1.9f));
        ActivityEntry a = entry("A");
        ActivityEntry b = entry("B");
        ActivityEntry c = entry("C");
        // C's preset weight of 9 must end at 0, so ranking replaces weights rather than adding to
        // them.
        c.weight = 9f;
        List<ActivityEntry> entries = new ArrayList<ActivityEntry>(Arrays.asList(c, b, a));

        // Newest first, each matched record adds its weight times one more factor of 0.95: A gives
        // 1.9×1, and B gives 1×0.95 plus 1×0.9025. Unknown matches no entry and uses no factor.
        store.rank(new Intent(Intent.ACTION_SEND), entries);

        // Sorted by descending weight: A at 1.9, then B at 1.8525, then C at 0.
        assertEquals(Arrays.asList(a, b, c), entries);
        assertEquals(1.9f, a.weight, 1e-6f);
        assertEquals(0.95f + 0.9025f, b.weight, 1e-6f);
        assertEquals(0f, c.weight, 0f);
    }

    @Test
    public void addSavesEveryRecord() throws Exception {
        EntryStore store = new EntryStore(context, "history.xml");
        store.add(new ComponentUsage("app.test/A", 11, 0.5f));
        // Waiting after each add keeps the two saves from overlapping.
        awaitSave(store);
        store.add(new ComponentUsage("app.test/B", 22, 2f));
        awaitSave(store);

        // The history file sits under getFilesDir with the name passed to EntryStore.
        String xml = new String(Files.readAllBytes(new File(context.getFilesDir(), "history.xml").toPath()), "UTF-8");
        String component = CryptoBox.decrypt("97745B701803821FC4DAA84E293D44EE");
        String time = CryptoBox.decrypt("333E1FA403857E51");
        String weight = CryptoBox.decrypt("9292FA5167968D90");
        // Attributes are written in order: component, time, weight. 0.5 and 2.0 are Float.toString
        // output.
        assertTrue(xml, xml.contains(component + "=\"app.test/A\" " + time + "=\"11\" " + weight + "=\"0.5\""));
        // The second save writes the whole list, so the file holds both records.
        assertTrue(xml, xml.contains(component + "=\"app.test/B\" " + time + "=\"22\" " + weight + "=\"2.0\""));
    }

    @Test
    public void usageEqualityComparesWeightBits() {
        ComponentName name = new ComponentName("app.test", "app.test.A");
        // Weights compare by their bits: NaN equals NaN, while 0.0 and -0.0 differ.
        assertEquals(new ComponentUsage(name, 1, Float.NaN), new ComponentUsage(name, 1, Float.NaN));
        assertEquals(new ComponentUsage(name, 1, Float.NaN).hashCode(), new ComponentUsage(name, 1, Float.NaN).hashCode());
        assertNotEquals(new ComponentUsage(name, 1, 0.0f), new ComponentUsage(name, 1, -0.0f));

        // Text without a slash gives a null component, not an exception.
        ComponentUsage malformed = new ComponentUsage("no component", 1, 1f);
        assertNull(malformed.component);
        // Two null components count as equal and hash alike.
        assertEquals(malformed, new ComponentUsage("also none", 1, 1f));
        assertEquals(malformed.hashCode(), new ComponentUsage("also none", 1, 1f).hashCode());
        // Null against non-null is unequal in both directions and throws no NullPointerException.
        assertNotEquals(malformed, new ComponentUsage(name, 1, 1f));
        assertNotEquals(new ComponentUsage(name, 1, 1f), malformed);
    }
}
