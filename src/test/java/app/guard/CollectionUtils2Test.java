package app.guard;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static app.guard.CollectionUtilsTest.list;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CollectionUtils2Test {

    /**
     * Case-insensitive equivalence. distinct keeps the first of each group in its original case.
     */
    static final Equivalence<String> SAME_LETTER = new Equivalence<String>() {
        @Override
        public boolean isEquivalent(String a, String b) {
            return a.equalsIgnoreCase(b);
        }
    };

    @Test
    public void distinctRemoveUnionAndRemoveAll() {
        // a and B are kept. A and b repeat earlier letters, so they are dropped.
        assertEquals(list("a", "B", "c"), CollectionUtils2.distinct(SAME_LETTER, list("a", "B", "A", "b", "c")));
        assertEquals(list("a", "b"), CollectionUtils2.distinct(list("a", "b", "a")));
        // Only the first null is removed, and the later one stays.
        assertEquals(list("b", null), CollectionUtils2.remove(list(null, "b", null), null));
        // Left order is kept and unseen right elements are appended once, so the repeated c
        // appears only once.
        assertEquals(list("a", "b", "c"), CollectionUtils2.union(list("a", "b"), list("b", "c", "c")));
        assertEquals(list("b", "c"), CollectionUtils2.union(list(), list("b", "c")));
        // One a is removed for each element of the second list, leaving a single a.
        assertEquals(list("a", "b"), CollectionUtils2.removeAll(list("a", "a", "b"), list("a")));
    }

    @Test
    public void partitionTakeDropMoveFoldInsertAndZip() {
        Pair<List<Integer>, List<Integer>> parts = CollectionUtils2.partition(new Predicate<Integer>() {
            @Override
            public boolean test(Integer e) {
                return e < 3;
            }
        }, Arrays.asList(1, 2, 5, 1));
        assertEquals(Arrays.asList(1, 2), parts.first);
        // partition splits at the first failing element, so the trailing 1 lands in the second
        // list although 1 < 3.
        assertEquals(Arrays.asList(5, 1), parts.second);
        // Counts beyond the size clamp: take gives everything and drop gives nothing.
        assertEquals(list("a", "b"), CollectionUtils2.take(10, list("a", "b")));
        assertEquals(list(), CollectionUtils2.take(0, list("a", "b")));
        assertEquals(list("c"), CollectionUtils2.drop(2, list("a", "b", "c")));
        assertEquals(list(), CollectionUtils2.drop(4, list("a", "b", "c")));
        assertEquals("abc", CollectionUtils2.take(10, "abc"));
        // A negative drop count keeps the whole string.
        assertEquals("abc", CollectionUtils2.drop(-1, "abc"));
        assertEquals("", CollectionUtils2.drop(4, "abc"));

        List<String> letters = list("a", "b", "c", "d");
        // The element at index 3 is taken out and inserted at index 1.
        CollectionUtils2.moveElement(letters, 3, 1);
        assertEquals(list("a", "d", "b", "c"), letters);

        assertEquals("_abc", CollectionUtils2.fold(new BiFunction2<String, String, String>() {
            @Override
            public String apply(String s, String e) {
                return s + e;
            }
        }, "_", list("a", "b", "c")));
        List<Integer> sorted = new ArrayList<Integer>(Arrays.asList(1, 3, 5));
        // 4 goes between 3 and 5, and the list is returned.
        assertEquals(Arrays.asList(1, 3, 4, 5), CollectionUtils2.insertSorted(Comparator.<Integer>naturalOrder(), 4, sorted));

        // zip stops at the shorter list, so c has no partner and is dropped.
        List<Pair<String, Integer>> zipped = CollectionUtils2.zip(list("a", "b", "c"), Arrays.asList(1, 2));
        assertEquals(Arrays.asList(Pair.create("a", 1), Pair.create("b", 2)), zipped);
    }

    @Test
    public void arrayHelpersKeepTheElementTypeAndCopyForward() {
        String[] joined = CollectionUtils2.concat(new String[]{"a"}, new String[]{"b", "c"});
        assertArrayEquals(new String[]{"a", "b", "c"}, joined);
        String[] empty = CollectionUtils2.nullToEmpty((String[]) null);
        assertEquals(0, empty.length);

        String[] source = {"x", "y"};
        String[] target = {"a", "b"};
        // Only target changes. The second check shows source is left as it was.
        CollectionUtils2.copyInto(source, target);
        assertArrayEquals(new String[]{"x", "y"}, target);
        assertArrayEquals(new String[]{"x", "y"}, source);
    }

    @Test
    public void findValueComparesKeysByEquals() {
        // new String makes distinct instances, so a match proves that keys compare by equals, not
        // identity.
        List<Pair<String, Integer>> pairs = Arrays.asList(Pair.create(new String("key"), 1));
        assertEquals(Integer.valueOf(1), CollectionUtils2.findValue(new String("key"), pairs));
        assertNull(CollectionUtils2.findValue("other", pairs));
    }
}
