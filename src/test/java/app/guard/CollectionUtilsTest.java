package app.guard;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CollectionUtilsTest {

    static final UnaryPredicate<Integer> LESS_THAN_4 = new UnaryPredicate<Integer>() {
        @Override
        public boolean test(Integer e) {
            return e < 4;
        }
    };

    static final BinaryPredicate<String> SAME_LETTER = new BinaryPredicate<String>() {
        @Override
        public boolean test(String a, String b) {
            return a.equalsIgnoreCase(b);
        }
    };

    /**
     * Returns a resizable ArrayList because move and the removal helpers change lists in place,
     * and Arrays.asList cannot grow or shrink.
     */
    static List<String> list(String... values) {
        return new ArrayList<String>(Arrays.asList(values));
    }

    @Test
    public void findAndIndexOfReturnTheFirstMatch() {
        List<Integer> numbers = Arrays.asList(5, 2, 3);
        // 5 fails the test, so the first match is 2, at index 1.
        assertEquals(Integer.valueOf(2), CollectionUtils.find(LESS_THAN_4, numbers));
        assertEquals(1, CollectionUtils.indexOf(LESS_THAN_4, numbers));
        assertNull(CollectionUtils.find(LESS_THAN_4, Arrays.asList(7, 8)));
        assertEquals(-1, CollectionUtils.indexOf(LESS_THAN_4, Arrays.asList(7, 8)));
        // A null list gives null and -1 rather than throwing.
        assertNull(CollectionUtils.find(LESS_THAN_4, null));
        assertEquals(-1, CollectionUtils.indexOf(LESS_THAN_4, null));
        List<Pair<String, Integer>> pairs = Arrays.asList(Pair.create(new String("key"), 1));
        // Distinct String instances show that lookup compares keys by equals.
        assertEquals(Integer.valueOf(1), CollectionUtils.lookup(new String("key"), pairs));
    }

    @Test
    public void distinctRemoveAndAddMissing() {
        assertEquals(list("a", "B", "c"), CollectionUtils.distinct(SAME_LETTER, list("a", "B", "A", "b", "c")));
        // Only the first a is removed. The second a stays, after b.
        assertEquals(list("b", "a"), CollectionUtils.remove(list("a", "b", "a"), "a"));
        // One a is removed for each element of the second list.
        assertEquals(list("a", "b"), CollectionUtils.removeAll(list("a", "a", "b"), list("a")));
        // Only c is appended, and only once. The b is already present.
        assertEquals(list("a", "b", "c"), CollectionUtils.addMissing(list("a", "b"), list("b", "c", "c")));
    }

    @Test
    public void partitionTakeAndDropKeepTheirBounds() {
        // Unlike filter, the result is (1,2) and (5,3): 3 passes but comes after 5, and the split
        // happens at the first failure.
        Pair<List<Integer>, List<Integer>> parts = CollectionUtils.partition(LESS_THAN_4, Arrays.asList(1, 2, 5, 3));
        assertEquals(Arrays.asList(1, 2), parts.first);
        assertEquals(Arrays.asList(5, 3), parts.second);
        assertEquals(list("a", "b"), CollectionUtils.take(10, list("a", "b")));
        // A negative take gives an empty result, and a negative drop keeps everything. The string
        // forms below follow the same bounds.
        assertEquals(list(), CollectionUtils.take(-1, list("a", "b")));
        assertEquals(list("a", "b"), CollectionUtils.drop(-2, list("a", "b")));
        assertEquals(list(), CollectionUtils.drop(3, list("a", "b")));
        assertEquals("abc", CollectionUtils.take(10, "abc"));
        assertEquals("", CollectionUtils.take(-1, "abc"));
        assertEquals("abc", CollectionUtils.drop(-2, "abc"));
        assertEquals("", CollectionUtils.drop(5, "abc"));
    }

    @Test
    public void mapFilterFoldInsertMoveAndZip() {
        assertEquals(list("1", "2"), CollectionUtils.map(new UnaryFunction<String, Integer>() {
            @Override
            public String apply(Integer a) {
                return String.valueOf(a);
            }
        }, Arrays.asList(1, 2)));
        assertEquals(Arrays.asList(1, 3), CollectionUtils.filter(LESS_THAN_4, Arrays.asList(1, 5, 3)));
        assertEquals("_abc", CollectionUtils.fold(new BiFunction<String, String, String>() {
            @Override
            public String apply(String s, String e) {
                return s + e;
            }
        }, "_", list("a", "b", "c")));

        List<Integer> sorted = new ArrayList<Integer>(Arrays.asList(1, 3, 5));
        assertEquals(Arrays.asList(1, 3, 4, 5), CollectionUtils.insertSorted(Comparator.<Integer>naturalOrder(), 4, sorted));

        List<String> letters = list("a", "b", "c", "d");
        // a is removed from index 0 and reinserted at index 2. Moving from 2 back to 0 restores
        // the order.
        CollectionUtils.move(letters, 0, 2);
        assertEquals(list("b", "c", "a", "d"), letters);
        CollectionUtils.move(letters, 2, 0);
        assertEquals(list("a", "b", "c", "d"), letters);

        // zip stops at the shorter list, so 3 has no partner and the size is 2.
        List<Pair<Integer, String>> zipped = CollectionUtils.zip(Arrays.asList(1, 2, 3), list("a", "b"));
        assertEquals(2, zipped.size());
        assertEquals(Pair.create(2, "b"), zipped.get(1));
    }

    @Test
    public void arrayHelpersKeepTheElementType() {
        String[] joined = CollectionUtils.concat(new String[]{"a"}, new String[]{"b", "c"});
        assertArrayEquals(new String[]{"a", "b", "c"}, joined);
        // A null array becomes an empty array of the same element type.
        String[] empty = CollectionUtils.orEmpty((String[]) null);
        assertEquals(0, empty.length);
    }
}
