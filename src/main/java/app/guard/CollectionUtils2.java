/*
 * Static helpers for lists, arrays, maps, strings and Android sparse arrays that mostly treat null
 * as empty: size and emptiness checks, search, slicing, set-like union and difference, folding,
 * and boxing conversions. Search and comparison go through small Predicate and Equivalence
 * objects. The remove, union and removeAll overloads that take no equivalence use the null-safe
 * equal. Some helpers build new lists and leave their inputs alone. Others change the list they
 * are given and return it, so callers should keep the returned reference: add, remove, union,
 * concat, sorted, insertSorted, prepend, swap and moveElement.
 */
package app.guard;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class CollectionUtils2 {

    public static <A, B, C> Triple<A, B, C> triple(A a, B b, C c) {
        return new Triple<>(a, b, c);
    }

    /**
     * Wraps predicate in NotPredicate2, which flips each answer.
     */
    public static <E> Predicate<E> not(Predicate<E> predicate) {
        return new NotPredicate2(predicate);
    }

    /**
     * Pins a between min and b. When min exceeds b the upper bound wins: clamp(5, 10, 3) gives
     * min(max(10, 5), 3) = 3.
     */
    public static int clamp(int a, int min, int b) {
        return Math.min(Math.max(min, a), b);
    }

    /**
     * With no arguments the loop never runs and Integer.MIN_VALUE is returned, so an empty call
     * looks the same as a real minimum.
     */
    public static int max(int...xs) {
        int max = Integer.MIN_VALUE;
        for (int i: xs) {
            max = Math.max(max, i);
        }
        return max;
    }

    /**
     * Returns the first element the predicate accepts, or null for a null or empty list. A null
     * result is ambiguous when the list may hold null elements.
     */
    public static <E> E find(Predicate<E> predicate, List<E> list) {
        if (!isNullOrEmpty(list)) {
            for (E element : list) {
                if (predicate.test(element)) {
                    return element;
                }
            }
        }
        return null;
    }


    /**
     * Matches with element.equals(e), so each element tested before the match must be non-null; e
     * itself may be null.
     */
    public static <E> E find(E e, List<E> list) {
        return (E) find(new EqualToPredicate(e), list);
    }

    /**
     * Stops at the first match. If the loop reaches the end, i equals length and -1 is returned. A
     * match only at index 2 of five gives 2, and a null list gives -1 because its size is 0.
     */
    public static <E> int indexOf(Predicate<E> predicate, List<E> list) {
        int length = size(list);
        int i = 0;
        while (i < length) {
            if (predicate.test(list.get(i))) {
                break;
            }
            i++;
        }
        return (i == length) ? -1 : i;
    }

    /**
     * Returns the second of the first pair whose first equals key under equal, so a null key
     * matches a pair with a null first. A missing key or a null list gives null.
     */
    public static <K, V> V findValue(K key, List<Pair<K, V>> list) {
        if (!isNullOrEmpty(list)) {
            for (Pair<K, V> p: list) {
                if (equal(key, p.first)) {
                    return p.second;
                }
            }
        }
        return null;
    }

    /**
     * SparseArray.get yields null for a missing key, so a missing key and a null or empty array
     * both give null.
     */
    public static <E> E get(int key, SparseArray<E> sparseArray) {
        return isNullOrEmpty(sparseArray) ? null : sparseArray.get(key);
    }

    /**
     * Keeps the first element of each equivalence class in original order. Every candidate is
     * checked against all kept elements, so cost grows with the square of the size. The
     * equivalence receives the candidate first and the kept element second.
     */
    public static <E> List<E> distinct(Equivalence<E> equivalence /* compares elements */, List<E> list) {
        List<E> result = new ArrayList<>();
        if (!isNullOrEmpty(list)) {
            for (E element: list) {
                Object existing = find(new EquivalencePredicate(equivalence, element), result);
                if (existing == null) {
                    result.add(element);
                }
            }
        }
        return result;
    }

    /**
     * EqualsEquivalence calls equals on each already-kept element, so list elements must be
     * non-null.
     */
    public static <E> List<E> distinct(List<E> list) {
        return distinct(new EqualsEquivalence(), list);
    }

    /**
     * The isNullOrEmpty, isNotEmpty, sizeOf and size overloads let the helpers below treat a null
     * container as empty with size 0; size just forwards to sizeOf.
     */
    public static boolean isNullOrEmpty(Collection<? extends Object> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean isNullOrEmpty(T[] collection) {
        return collection == null || collection.length == 0;
    }

    public static boolean isNullOrEmpty(SparseArray<? extends Object> collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean isNullOrEmpty(SparseIntArray collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean isNullOrEmpty(int[] collection) {
        return collection == null || collection.length == 0;
    }

    public static boolean isNullOrEmpty(long[] collection) {
        return collection == null || collection.length == 0;
    }

    public static boolean isNullOrEmpty(CharSequence collection) {
        return collection == null || collection.length() == 0;
    }

    public static boolean isNullOrEmpty(Map<? extends Object, ? extends Object> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<? extends Object> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static<T> boolean isNotEmpty(T[] collection) {
        return collection != null && collection.length > 0;
    }

    public static boolean isNotEmpty(SparseArray<? extends Object> collection) {
        return collection != null && collection.size() > 0;
    }

    public static boolean isNotEmpty(SparseIntArray collection) {
        return collection != null && collection.size() > 0;
    }

    public static boolean isNotEmpty(int[] collection) {
        return collection != null && collection.length >0;
    }

    public static boolean isNotEmpty(long[] collection) {
        return collection != null && collection.length >0;
    }

    public static boolean isNotEmpty(CharSequence collection) {
        return collection != null && collection.length() > 0;
    }

    public static boolean isNotEmpty(Map<? extends Object, ? extends Object> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static int sizeOf(Collection<? extends Object> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int sizeOf(CharSequence collection) {
        return collection == null ? 0 : collection.length();
    }

    public static <T> int sizeOf(T[] collection) {
        return collection == null ? 0 : collection.length;
    }

    public static int sizeOf(int[] collection) {
        return collection == null ? 0 : collection.length;
    }

    public static int sizeOf(long[] collection) {
        return collection == null ? 0 : collection.length;
    }

    public static int sizeOf(Map<? extends Object, ? extends Object> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int sizeOf(SparseArray<? extends Object> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int sizeOf(SparseIntArray collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int size(Collection<? extends Object> collection) {
        return sizeOf(collection);
    }

    public static int size(CharSequence collection) {
        return sizeOf(collection);
    }

    public static <T> int size(T[] collection) {
        return sizeOf(collection);
    }

    public static int size(int[] collection) {
        return sizeOf(collection);
    }

    public static int size(Map<? extends Object, ? extends Object> collection) {
        return sizeOf(collection);
    }

    public static int size(SparseArray<? extends Object> collection) {
        return sizeOf(collection);
    }

    public static int size(SparseIntArray collection) {
        return sizeOf(collection);
    }

    /**
     * Arrays.asList wraps the array without copying, and contains uses equals, so a null target
     * matches a null slot.
     */
    public static <T> boolean contains(T target, T[] collection) {
        return !isNullOrEmpty(collection) && Arrays.asList(collection).contains(target);
    }

    public static <T> boolean contains(T target, Collection<T> collection) {
        return !isNullOrEmpty(collection) && collection.contains(target);
    }

    /**
     * Swaps in place through get and set; an index out of range throws from the list.
     */
    public static <T> void swap(List<T> values, int first, int second) {
        T temp = values.get(first);
        values.set(first, values.get(second));
        values.set(second, temp);
    }

    public static <T> void swap(T[] values, int first, int second) {
        T temp = values[first];
        values[first] = values[second];
        values[second] = temp;
    }

    /**
     * From index to the element's new index.
     */
    public static <T> void moveElement(List<T> values, int origin, int to) {
        // Shifts every element between origin and to one step toward origin, then writes the saved
        // value at to. Moving 0 to 2 in [a, b, c, d] gives [b, c, a, d], and moving 3 to 1 gives
        // [a, d, b, c]. Equal indexes leave the list unchanged.
        T value = values.get(origin);
        int direction = origin < to ? 1 : -1;
        int index = origin;

        while (index != to) {
            int next = index + direction;
            values.set(index, values.get(next));
            index = next;
        }

        values.set(to, value);
    }

        /**
         * From index to the element's new index.
         */
        public static <T> void moveElement(T[] values, int origin, int to) {
            // Same shifting as the list version, done inside the array: moving 2 to 0 in [a, b, c]
            // gives [c, a, b].
            T value = values[origin];
            int direction = origin < to ? 1 : -1;
            int index = origin;

            while (index != to) {
                int next = index + direction;
                values[index] = values[next];
                index = next;
            }

            values[to] = value;
        }


    /**
     * Creates an ArrayList when list is null, so the caller must keep the returned list. Otherwise
     * the given list is changed and returned.
     */
    public static <E> List<E> add(List<E> list, E element) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(element);
        return list;
    }

    /**
     * Removes only the first element equivalent to element, in place, and returns the same list. A
     * null list has size 0 and is returned as null.
     */
    public static <E> List<E> remove(Equivalence<E> equivalence, List<E> list, E element) {
        int length = size(list);
        int i = 0;
        while (i < length && !equivalence.isEquivalent(list.get(i), element)) {
            i++;
        }
        if (i < length) {
            list.remove(i);
        }
        return list;
    }

    /**
     * Uses equal, so a null element removes the first null entry.
     */
    public static <E> List<E> remove(List<E> list, E element) {
        return remove(new NullSafeEquivalence(), list, element);
    }

    /**
     * Splits at the first element the predicate rejects rather than sorting elements into two
     * groups: an even test on [2, 4, 5, 6] gives ([2, 4], [5, 6]).
     */
    public static <E> Pair<List<E>, List<E>> partition(Predicate<E> predicate, List<E> list) {
        return Pair.create(takeWhile(predicate, list), dropWhile(predicate, list));
    }

    /**
     * Copies the first index elements into a new list. An index above the size is clamped, so
     * take(5, [a, b]) gives [a, b]. A zero or negative index, or a null list, gives an empty list.
     */
    public static <E> List<E> take(int index, List<E> list) {
        List<E> result = new ArrayList<>();
        if (!isNullOrEmpty(list) && index > 0) {
            result.addAll(list.subList(0, Math.min(index, size(list))));
        }
        return result;
    }

    /**
     * The index is clamped to [0, length], so take(10, "abc") is "abc" and take(-1, "abc") is "".
     * string must be non-null because substring is called on it.
     */
    public static String take(int index, String string) {
        return string.substring(0, clamp(index, 0, size(string)));
    }

    /**
     * Copies the first index entries, in the map's iteration order, into a new HashMap. The
     * counter keeps falling past zero, so every later entry is skipped. For a HashMap input, which
     * entries survive does not follow insertion order. map must be non-null.
     */
    public static<K, V> Map<K, V> take(int index, Map<K, V> map) {
        Map<K, V> result = new HashMap<>();
        for(Map.Entry<K, V> p: map.entrySet()) {
            if (index-- > 0) {
                result.put(p.getKey(), p.getValue());
            }
        }
        return result;
    }

    /**
     * Counts the leading run of accepted elements and copies that many.
     */
    public static <E> List<E> takeWhile(Predicate<E> predicate, List<E> list) {
        int i = 0;
        int length = size(list);
        while (i < length && predicate.test(list.get(i))) {
            i++;
        }
        return take(i, list);
    }

    /**
     * Copies everything from index on. A negative index counts as 0, and an index past the end or
     * a null list gives an empty list: drop(1, [a, b, c]) gives [b, c] and drop(4, [a, b, c])
     * gives [].
     */
    public static <E> List<E> drop(int index, List<E> list){
        List<E> result = new ArrayList<>();
        if (list != null && index <= size(list)) {
            result.addAll(list.subList(Math.max(0, index), size(list)));
        }
        return result;
    }

    /**
     * Returns "" for a null string or an index past the end; drop(-2, "abc") is "abc".
     */
    public static String drop(int index, String string){
        return string != null && index <= size(string) ? string.substring(Math.max(0, index)) : "";
    }

    /**
     * Mirror of takeWhile: the two results placed end to end rebuild the list.
     */
    public static <E> List<E> dropWhile(Predicate<E> predicate, List<E> list) {
        int i = 0;
        int length = size(list);
        while (i < length && predicate.test(list.get(i))) {
            i++;
        }
        return drop(i, list);
    }

    /**
     * element() reads the head without removing it.
     */
    public static <E> E firstOrNull(LinkedList<E> list) {
        return isNullOrEmpty(list) ? null : list.element();
    }

    /**
     * Returns a copy without the head and leaves the input unchanged. A null or empty input is
     * returned as is, not copied.
     */
    public static <E> LinkedList<E> withoutFirst(LinkedList<E> list) {
        if (isNullOrEmpty(list)) {
            return list;
        }
        LinkedList<E> clone = new LinkedList<>(list);
        clone.remove();
        return clone;
    }

    /**
     * A null or empty list is replaced by a new LinkedList, so an empty list passed in stays empty
     * and only the returned list holds element. A non-empty list is changed in place.
     */
    public static<E> LinkedList<E> prepend(E element, LinkedList<E> list) {
        if (isNullOrEmpty(list)) {
            list = new LinkedList<>();
        }
        list.addFirst(element);
        return list;
    }

    public static <E> E firstOrNull(List<E> list) {
        return isNullOrEmpty(list) ? null : list.get(0);
    }

    public static <E> E secondOrNull(List<E> list) {
        return sizeOf(list) < 2 ? null : list.get(1);
    }

    public static <E> E lastOrNull(List<E> list) {
        return isNullOrEmpty(list) ? null :
                list.get(lastIndex(list));
    }

    /**
     * Gives -1 for a null or empty list; lastOrNull checks emptiness first so it never indexes
     * with -1.
     */
    public static int lastIndex(List<?> list) {
        return isNullOrEmpty(list) ? -1 : list.size() - 1;
    }

    /**
     * Returns whatever the collection's iterator yields first, which for an unordered set is not a
     * fixed element.
     */
    public static <E> E firstOrNull(Collection<E> collection) {
        return isNullOrEmpty(collection) ? null : collection.iterator().next();
    }

    /**
     * Always returns a new ArrayList, so changing the result never touches the source.
     */
    public static <E> List<E> toList(Collection<? extends E> collection) {
        return isNullOrEmpty(collection) ?
                new ArrayList<E>() :
                new ArrayList<E>(collection);
    }
    
    /**
     * Collections.singletonList is immutable, so the result rejects add and set.
     */
    public static <T> List<T> singletonList(T value) {
        return Collections.singletonList(value);
    }

    /**
     * Unlike Arrays.asList, this builds a separate resizable ArrayList, and a null array gives an
     * empty list.
     */
    public static<T> List<T> asList(T[] array) {
        List<T> result = new ArrayList<>();
        if (!isNullOrEmpty(array)) {
            for (T t: array) {
                result.add(t);
            }
        }
        return result;
    }


    public static List<Integer> boxInts(int[] array) {
        List<Integer> result = new ArrayList<>();
        if (!isNullOrEmpty(array)) {
            for (int i: array) {
                result.add(Integer.valueOf(i));
            }
        }
        return result;
    }

    public static List<Long> boxLongs(long[] array) {
        List<Long> result = new ArrayList<>();
        if (!isNullOrEmpty(array)) {
            for (long i: array) {
                result.add(Long.valueOf(i));
            }
        }
        return result;
    }

    /**
     * Walks the SparseArray in index order, which is ascending key order, producing (key, value)
     * pairs.
     */
    public static<E> List<Pair<Integer, E>> toPairs(SparseArray<E> array) {
        List<Pair<Integer, E>> result = new ArrayList<>();
        if (!isNullOrEmpty(array)) {
            for (int i = 0; i < array.size(); i++) {
                result.add(Pair.create(array.keyAt(i), array.valueAt(i)));
            }
        }
        return result;
    }

    public static List<Pair<Integer, Integer>> toIntPairs(SparseIntArray array) {
        List<Pair<Integer, Integer>> result = new ArrayList<>();
        if (!isNullOrEmpty(array)) {
            for (int i = 0; i < array.size(); i++) {
                result.add(Pair.create(array.keyAt(i), array.valueAt(i)));
            }
        }
        return result;
    }

    /**
     * A null list gives an empty array. Each element must be non-null because intValue is called
     * on it.
     */
    public static int[] unboxInts(List<Integer> values) {
        int size = size(values);
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = values.get(i).intValue();
        }
        return result;
    }

    /**
     * Returns null for null input rather than an empty list. intValue keeps the low 32 bits, so
     * 4294967297L becomes 1. Elements must be non-null.
     */
    public static List<Integer> longsToInts(List<Long> list) {
        if (list == null) {
            return null;
        }
        List<Integer> result = new ArrayList<>();
        for (Long l: list) {
            result.add(l.intValue());
        }
        return result;
    }

    /**
     * Widening keeps every value exactly; null input gives null.
     */
    public static List<Long> intsToLongs(List<Integer> list) {
        if (list == null) {
            return null;
        }
        List<Long> result = new ArrayList<>();
        for (Integer i: list) {
            result.add(i.longValue());
        }
        return result;
    }

    public static<E> List<E> nullToEmpty(List<E> list) {
        return list == null ? new ArrayList<E>() : list;
    }

    /**
     * When called with only array, Java builds the zero-length empty array at the call site, so a
     * null array becomes that empty array.
     */
    @SafeVarargs
    public static<E> E[] nullToEmpty(E[] array, E... empty) {
        return array == null ? empty : array;
    }

    public static int[] nullToEmpty(int[] array) {
        return array == null ? new int[]{} : array;
    }

    /**
     * Pairs elements position by position and stops at the shorter list: [a, b, c] with [1, 2]
     * gives [(a, 1), (b, 2)]. Either list null or empty gives [].
     */
    public static<A, B> List<Pair<A, B>> zip(List<A> first, List<B> second) {
        List<Pair<A, B>> result = new ArrayList<>();
        if (!isNullOrEmpty(first) && !isNullOrEmpty(second)) {
            Iterator<A> it1 = first.iterator();
            Iterator<B> it2 = second.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                result.add(Pair.create(it1.next(), it2.next()));
            }
        }
        return result;
    }

    /**
     * Two nulls are equal, a null and a non-null are not, and otherwise a's equals decides.
     */
    public static boolean equal(Object a, Object b) {
        if (a == null && b == null) {
            return true;
        } else if (a == null) {
            return false;
        } else {
            return a.equals(b);
        }
    }

    /**
     * A null or empty prefix matches anything, including a null string.
     */
    public static boolean startsWith(String prefix, String string) {
        if (isNullOrEmpty(prefix)) {
            return true;
        } else if (isNullOrEmpty(string)) {
            return false;
        } else {
            return string.startsWith(prefix);
        }
    }

    /**
     * Compares the prefix with a copy of the list's first prefix-length elements using
     * List.equals. [a, b] against [a, b, c] is true. Against [a] the copy is [a], which differs in
     * size, so the result is false.
     */
    public static<E> boolean startsWith(List<E> prefix, List<E> list) {
        if (isNullOrEmpty(prefix)) {
            return true;
        } else if (isNullOrEmpty(list)) {
            return false;
        } else {
            return equal(prefix, take(size(prefix), list));
        }
    }

    /**
     * source must be non-null and target at least as long as source; slots of target after
     * source.length keep their values.
     */
    public static <T> void copyInto(T[] source, Object[] target){
        for(int i = 0; i < source.length; i++) {
            target[i] = source[i];
        }
    }

    /**
     * When values1 is non-null it is itself extended and returned, so the caller's list changes.
     * Only a null values1 yields a fresh list.
     */
    public static<T> List<T> concat(List<T> values1, List<T> values2) {
        List<T> result = nullToEmpty(values1);
        result.addAll(nullToEmpty(values2));
        return result;
    }

    /**
     * Both arrays must be non-null, because copyOf reads values1 and the loop walks values2. The
     * result keeps values1's runtime array type and appends values2 after its length: [a] and [b,
     * c] give [a, b, c].
     */
    public static <T> T[] concat(T[] values1, T[] values2) {
        T[] values = Arrays.copyOf(values1, size(values1) + size(values2));
        int i = size(values1);

        for(T val: values2) {
            values[i++] = val;
        }

        return values;
    }

    /**
     * Builds a new array holding values1 then values2; both must be non-null because both are
     * walked directly.
     */
    public static int[] concat(int[] values1, int[] values2) {
        int[] values = new int[size(values1) + size(values2)];
        int i = 0;

        for(int val: values1) {
            values[i++] = val;
        }

        for(int val: values2) {
            values[i++] = val;
        }

        return values;
    }

    /**
     * Appends to list1 each element of list2 that has no equivalent already in list1, and returns
     * list1. A duplicate inside list2 is added once, because later checks also see the elements just
     * added. When list1 is null or empty, list2 itself (or a new empty list) is returned and list1 is
     * left untouched.
     */
    public static <T> List<T> union(Equivalence<T> equivalence /* compares values */, List<T> list1, List<T> list2) {
        List<T> candidates = nullToEmpty(list2);
        if (isNullOrEmpty(list1)) {
            return candidates;
        }
        for (T t2: candidates) {
            boolean contains = false;
            for (T t1: list1) {
                if (equivalence.isEquivalent(t1, t2)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                list1.add(t2);
            }
        }
        return list1;

    }
    
    public static <T> List<T> union(List<T> list1, List<T> list2) {
        return union(new NullSafeEquivalenceTwo(), list1, list2);
    }

    /**
     * Works on a copy of list1 and removes one occurrence per element of list2, so [a, a, b] minus
     * [a] gives [a, b]. list2 must not be null.
     */
    public static <T> List<T> removeAll(Equivalence<T> equivalence /* compares values */, List<T> list1, List<T> list2) {
        // A null or empty list1 becomes a new empty list, so the result is empty whatever list2
        // holds.
        List<T> result = toList(list1);
        for (T t: list2) {
            result = remove(equivalence, result, t);
        }
        return result;
    }

    public static <T> List<T> removeAll(List<T> list1, List<T> list2) {
        return removeAll(new NullSafeEquivalenceThree(), list1, list2);
    }

    /**
     * Applies function once per element, in order; a null list gives an empty result. The result
     * type is UnaryFunction's first type parameter and the input type its second.
     */
    public static <A, B> List<B> map(UnaryFunction<B, A> function, List<A> list) {
        List<B> result = new ArrayList<>();
        Iterator<A> iterator = nullToEmpty(list).iterator();
        while (iterator.hasNext()) {
            result.add(function.apply(iterator.next()));
        }
        return result;
    }

    /**
     * list must be non-null, because the for-each reads it directly.
     */
    public static <E> List<E> filter(Predicate<E> predicate, List<E> list) {
        List<E> result = new ArrayList<>();
        for (E ex: list) {
            if (predicate.test(ex)) {
                result.add(ex);
            }
        }
        return result;
    }

    /**
     * Left fold that starts from value and feeds each element in with the running result. Addition
     * over [1, 2, 3] from 0 gives ((0+1)+2)+3 = 6. A null or empty collection returns value
     * unchanged.
     */
    public static <S, E> S fold(BiFunction2<S, S, E> function, S value, Collection<E> collection) {
        S current = value;
        if (!isNullOrEmpty(collection)) {
            for (E el: collection) {
                current = function.apply(current, el);
            }
        }
        return current;
    }

    /**
     * list must already be sorted by comparator. binarySearch returns -(insertion point) - 1 when
     * o is absent, so -3 becomes index 2. When an equal element exists, o goes in at the index
     * found, ahead of that element.
     */
    public static<E> List<E> insertSorted(Comparator<E> comparator, E o, List<E> list) {
        int index = Collections.binarySearch(list, o, comparator);
        if (index < 0) {
            index = -index - 1;
        }
        list.add(index, o);
        return list;
    }

    /**
     * Sorts the given list in place and returns it; only a null list is replaced by a new empty
     * list.
     */
    public static<E> List<E> sorted(Comparator<E> comparator, List<E> list) {
        List<E> result = nullToEmpty(list);
        Collections.sort(result, comparator);
        return result;
    }

    /**
     * Unboxes each element, so a null entry throws, and the int total wraps on overflow.
     */
    public static int sum(Integer[] array) {
        int accumulator = 0;
        for (int i : array) {
            accumulator += i;
        }
        return accumulator;
    }

    public static long sum(Long[] array) {
        long accumulator = 0;
        for (long i : array) {
            accumulator += i;
        }
        return accumulator;
    }

    public static int sum(List<Integer> integers) {
        int sum = 0;
        for (int i: integers) {
            sum += i;
        }
        return sum;
    }

    // The second argument is not used; the sum always starts at zero.
    public static long sum(List<Long> longs, Long value) {
        long sum = 0;
        for (long l: longs) {
            sum += l;
        }
        return sum;
    }

    public static int orZero(Integer integer) {
        return integer == null ? 0 : integer;
    }

    /**
     * A zero or negative count gives an empty list; the same reference is added at every position.
     */
    public static <E> List<E> repeat(int times, E value) {
        List<E> values = new ArrayList<>();
        while (times-- > 0) {
            values.add(value);
        }
        return values;
    }

    /**
     * Calls provider up to times times and stops at the first exception, returning the values
     * gathered so far without rethrowing.
     */
    public static <E> List<E> repeat(int times, Callable<E> provider) {
        List<E> values = new ArrayList<>();
        while (times-- > 0) {
            try {
                values.add(provider.call());
            } catch (Exception e) {
                break;
            }
        }
        return values;
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Same result as nullToEmpty(String).
     */
    public static String nullToEmptyString(String value) {
        return value == null ? "": value;
    }

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }
}
