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

/**
 * Static helpers that mostly accept null inputs and treat them as empty, so callers can skip their
 * own null checks.
 */
public class CollectionUtils2 {

    public static <A, B, C> Triple<A, B, C> triple(A a, B b, C c) {
        return new Triple<>(a, b, c);
    }

    public static <E> Predicate<E> not(Predicate<E> predicate) {
        return new NotPredicate2(predicate);
    }

    /**
     * Bounds a to [min, b], e.g. clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0; if min exceeds
     * b, the result is b.
     */
    public static int clamp(int a, int min, int b) {
        return Math.min(Math.max(min, a), b);
    }

    public static int max(int...xs) {
        // Starting from Integer.MIN_VALUE means an empty argument list returns Integer.MIN_VALUE.
        int __ = Integer.MIN_VALUE;
        for (int i: xs) {
            __ = Math.max(__, i);
        }
        return __;
    }

    /**
     * Returns the first match, or null when nothing matches or the list is null or empty.
     */
    public static <E> E find(Predicate<E> predicate, List<E> set) {
        if (!(isNullOrEmpty(set))) {
            for (E de : set) {
                if (predicate.test(de)) {
                    return de;
                }
            }
        }
        return null;
    }


    public static <E> E find(E e, List<E> set) {
        // EqualToPredicate calls equals on each list element, so the list must hold no null
        // elements.
        return (E) find(new EqualToPredicate(e), set);
    }

    /**
     * Returns -1 both for a null or empty list and when nothing matches.
     */
    public static <E> int indexOf(Predicate<E> predicate, List<E> set) {
        int length = size(set);
        int i = 0;
        while (i < length) {
            if (predicate.test(set.get(i))) {
                break;
            }
            i++;
        }
        return (i == length) ? -1 : i;
    }

    public static <K, V> V findValue(K key, List<Pair<K, V>> set) {
        if (!CollectionUtils2.isNullOrEmpty(set)) {
            for (Pair<K, V> p: set) {
                if (equal(key, p.first)) {
                    return p.second;
                }
            }
        }
        return null;
    }

    public static <E> E get(int key, SparseArray<E> sparseArray) {
        return isNullOrEmpty(sparseArray) ? null : sparseArray.get(key);
    }

    /**
     * Keeps the first of each group of equivalent elements and preserves the input order. Each
     * element is compared with all kept ones, so the cost grows with the square of the size.
     */
    public static <E> List<E> distinct(Equivalence<E> equivalence /* compares elements */, List<E> set) {
        List<E> __ = new ArrayList<>();
        if (!CollectionUtils2.isNullOrEmpty(set)) {
            for (E de: set) {
                // A null result from find is read as "not yet kept".
                Object existing = find(new EquivalencePredicate(equivalence, de), __);
                if (existing == null) {
                    __.add(de);
                }
            }
        }
        return __;
    }

    public static <E> List<E> distinct(List<E> set) {
        return distinct(new EqualsEquivalence(), set);
    }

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
     * Arrays.asList wraps the array without copying it.
     */
    public static <T> boolean contains(T target, T[] collection) {
        return !isNullOrEmpty(collection) && Arrays.asList(collection).contains(target);
    }

    public static <T> boolean contains(T target, Collection<T> collection) {
        return !isNullOrEmpty(collection) && collection.contains(target);
    }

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
     * Callers must keep the returned list, because a null input is replaced by a new ArrayList.
     */
    public static <E> List<E> add(List<E> set, E element) {
        if (set == null) {
            set = new ArrayList<>();
        }
        set.add(element);
        return set;
    }

    /**
     * Removes only the first equivalent element and changes the given list in place. A null list
     * is returned as null.
     */
    public static <E> List<E> remove(Equivalence<E> equivalence, List<E> set, E element) {
        int length = size(set);
        int i = 0;
        while (i < length && !equivalence.isEquivalent(set.get(i), element)) {
            i++;
        }
        if (i < length) {
            set.remove(i);
        }
        return set;
    }

    public static <E> List<E> remove(List<E> set, E element) {
        return remove(new NullSafeEquivalence(), set, element);
    }

    /**
     * Splits at the first element that fails the predicate, not by filtering. For [1, 2, 5, 1]
     * with "less than 3", the result is ([1, 2], [5, 1]). The predicate runs twice over the
     * leading run.
     */
    public static <E> Pair<List<E>, List<E>> partition(Predicate<E> predicate, List<E> set) {
        return Pair.create(takeWhile(predicate, set), dropWhile(predicate, set));
    }

    /**
     * Always returns a new list. An index of zero or less gives an empty list, and an index past
     * the end copies everything.
     */
    public static <E> List<E> take(int index, List<E> set) {
        List<E> __ = new ArrayList<>();
        if (!CollectionUtils2.isNullOrEmpty(set) && index > 0) {
            __.addAll(set.subList(0, Math.min(index, CollectionUtils2.size(set))));
        }
        return __;
    }

    public static String take(int index, String set) {
        // The index is clamped to the string length. The string itself must not be null.
        return set.substring(0, clamp(index, 0, size(set)));
    }

    /**
     * Which entries are kept depends on the iteration order of the source map. The result is a
     * HashMap, so that order is lost.
     */
    public static<K, V> Map<K, V> take(int index, Map<K, V> set) {
        Map<K, V> __ = new HashMap<>();
        for(Map.Entry<K, V> p: set.entrySet()) {
            if (index-- > 0) {
                __.put(p.getKey(), p.getValue());
            }
        }
        return __;
    }

    public static <E> List<E> takeWhile(Predicate<E> predicate, List<E> set) {
        int i = 0;
        int length = size(set);
        while (i < length && predicate.test(set.get(i))) {
            i++;
        }
        return take(i, set);
    }

    /**
     * A negative index counts as 0, and an index past the end gives an empty list. For example,
     * drop(2, [a, b, c]) is [c].
     */
    public static <E> List<E> drop(int index, List<E> set){
        List<E> __ = new ArrayList<>();
        if (set != null && index <= size(set)) {
            __.addAll(set.subList(Math.max(0, index), size(set)));
        }
        return __;
    }

    public static String drop(int index, String set){
        // Returns "" for a null string or an index past the end.
        return set != null && index <= size(set) ? set.substring(Math.max(0, index)) : "";
    }

    public static <E> List<E> dropWhile(Predicate<E> predicate, List<E> set) {
        int i = 0;
        int length = CollectionUtils2.size(set);
        while (i < length && predicate.test(set.get(i))) {
            i++;
        }
        return drop(i, set);
    }

    public static <E> E firstOrNull(LinkedList<E> set) {
        return CollectionUtils2.isNullOrEmpty(set) ? null : set.element();
    }

    /**
     * The source list is never modified: a non-empty list is copied before its head is removed. A
     * null or empty input is returned as it is.
     */
    public static <E> LinkedList<E> withoutFirst(LinkedList<E> set) {
        if (CollectionUtils2.isNullOrEmpty(set)) {
            return set;
        }
        LinkedList<E> clone = new LinkedList<>(set);
        clone.remove();
        return clone;
    }

    /**
     * A non-empty list gains the element in place. A null or empty list is replaced by a new one,
     * so an empty list passed in stays empty.
     */
    public static<E> LinkedList<E> prepend(E element, LinkedList<E> set) {
        if (CollectionUtils2.isNullOrEmpty(set)) {
            set = new LinkedList<>();
        }
        set.addFirst(element);
        return set;
    }

    public static <E> E firstOrNull(List<E> set) {
        return CollectionUtils2.isNullOrEmpty(set) ? null : set.get(0);
    }

    public static <E> E secondOrNull(List<E> set) {
        return CollectionUtils2.sizeOf(set) < 2 ? null : set.get(1);
    }

    public static <E> E lastOrNull(List<E> set) {
        return CollectionUtils2.isNullOrEmpty(set) ? null :
                set.get(lastIndex(set));
    }

    public static int lastIndex(List<?> set) {
        return CollectionUtils2.isNullOrEmpty(set) ? -1 : set.size() - 1;
    }

    public static <E> E firstOrNull(Collection<E> set) {
        return isNullOrEmpty(set) ? null : set.iterator().next();
    }

    /**
     * Always returns a new modifiable copy, even for null input.
     */
    public static <E> List<E> toList(Collection<? extends E> collection) {
        List<E> __ = isNullOrEmpty(collection) ?
                new ArrayList<E>() :
                new ArrayList<E>(collection);
        return __;
    }
    
    public static <T> List<T> singletonList(T value) {
        // The returned list cannot be modified.
        return Collections.singletonList(value);
    }

    public static<T> List<T> asList(T[] set) {
        List<T> __ = new ArrayList<>();
        if (!CollectionUtils2.isNullOrEmpty(set)) {
            for (T t: set) {
                __.add(t);
            }
        }
        return __;
    }


    public static List<Integer> boxInts(int[] set) {
        List<Integer> __ = new ArrayList<>();
        if (!CollectionUtils2.isNullOrEmpty(set)) {
            for (int i: set) {
                __.add(Integer.valueOf(i));
            }
        }
        return __;
    }

    public static List<Long> boxLongs(long[] set) {
        List<Long> __ = new ArrayList<>();
        if (!CollectionUtils2.isNullOrEmpty(set)) {
            for (long i: set) {
                __.add(Long.valueOf(i));
            }
        }
        return __;
    }

    public static<E> List<Pair<Integer, E>> toPairs(SparseArray<E> set) {
        List<Pair<Integer, E>> __ = new ArrayList<>();
        if (!CollectionUtils2.isNullOrEmpty(set)) {
            for (int i = 0; i < set.size(); i++) {
                __.add(Pair.create(set.keyAt(i), set.valueAt(i)));
            }
        }
        return __;
    }

    public static List<Pair<Integer, Integer>> toIntPairs(SparseIntArray set) {
        List<Pair<Integer, Integer>> __ = new ArrayList<>();
        if (!CollectionUtils2.isNullOrEmpty(set)) {
            for (int i = 0; i < set.size(); i++) {
                __.add(Pair.create(set.keyAt(i), set.valueAt(i)));
            }
        }
        return __;
    }

    /**
     * Elements must be non-null, since each one is unboxed.
     */
    public static int[] unboxInts(List<Integer> values) {
        int size = CollectionUtils2.size(values);
        int[] __ = new int[size];
        for (int i = 0; i < size; i++) {
            __[i] = values.get(i).intValue();
        }
        return __;
    }

    /**
     * intValue keeps only the low 32 bits, so 4294967297L becomes 1. Unlike most helpers here, a
     * null list returns null rather than an empty list.
     */
    public static List<Integer> longsToInts(List<Long> set) {
        if (set == null) {
            return null;
        }
        List<Integer> __ = new ArrayList<>();
        for (Long l: set) {
            __.add(l.intValue());
        }
        return __;
    }

    public static List<Long> intsToLongs(List<Integer> set) {
        if (set == null) {
            return null;
        }
        List<Long> __ = new ArrayList<>();
        for (Integer i: set) {
            __.add(i.longValue());
        }
        return __;
    }

    public static<E> List<E> nullToEmpty(List<E> set) {
        return set == null ? new ArrayList<E>() : set;
    }

    @SafeVarargs
    public static<E> E[] nullToEmpty(E[] set, E... empty) {
        return set == null ? empty : set;
    }

    public static int[] nullToEmpty(int[] set) {
        return set == null ? new int[]{} : set;
    }

    /**
     * Pairs stop at the shorter list, so [a, b, c] zipped with [1, 2] gives [(a,1), (b,2)].
     */
    public static<A, B> List<Pair<A, B>> zip(List<A> set, List<B> second) {
        List<Pair<A, B>> __ = new ArrayList<>();
        if (!isNullOrEmpty(set) && !isNullOrEmpty(second)) {
            Iterator<A> it1 = set.iterator();
            Iterator<B> it2 = second.iterator();
            while (it1.hasNext() && it2.hasNext()) {
                __.add(Pair.create(it1.next(), it2.next()));
            }
        }
        return __;
    }

    /**
     * Two nulls are equal; a null and a non-null value are never equal.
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

    public static boolean startsWith(String set, String prefix) {
        if (CollectionUtils2.isNullOrEmpty(set)) {
            return true;
        } else if (CollectionUtils2.isNullOrEmpty(prefix)) {
            return false;
        } else {
            return prefix.startsWith(set);
        }
    }

    public static<E> boolean startsWith(List<E> set, List<E> prefix) {
        if (CollectionUtils2.isNullOrEmpty(set)) {
            return true;
        } else if (CollectionUtils2.isNullOrEmpty(prefix)) {
            return false;
        } else {
            return equal(set, take(size(set), prefix));
        }
    }

    public static <T> void copyInto(T[] source, Object[] target){
        for(int i = 0; i < source.length; i++) {
            target[i] = source[i];
        }
    }

    /**
     * A non-null values1 is itself extended and returned; only a null values1 yields a new list.
     */
    public static<T> List<T> concat(List<T> values1, List<T> values2) {
        List<T> __ = nullToEmpty(values1);
        __.addAll(nullToEmpty(values2));
        return __;
    }

    public static <T> T[] concat(T[] values1, T[] values2) {
        T[] values = Arrays.copyOf(values1, size(values1) + size(values2));
        int i = 0;

        for(T val: values1) {
            values[i++] = val;
        }

        for(T val: values2) {
            values[i++] = val;
        }

        return values;
    }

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
     * Appends to set1 each element of set2 that has no equivalent already in set1, and returns
     * set1. A duplicate inside set2 is added once, because later checks also see the elements just
     * added. When set1 is null or empty, set2 itself (or a new empty list) is returned and set1 is
     * left untouched.
     */
    public static <T> List<T> union(Equivalence<T> equivalence /* compares values */, List<T> set1, List<T> set2) {
        List<T> __ = nullToEmpty(set2);
        if (isNullOrEmpty(set1)) {
            return __;
        }
        for (T t2: __) {
            boolean contains = false;
            for (T t1: set1) {
                if (equivalence.isEquivalent(t1, t2)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                set1.add(t2);
            }
        }
        return set1;

    }
    
    public static <T> List<T> union(List<T> set1, List<T> set2) {
        return union(new NullSafeEquivalenceTwo(), set1, set2);
    }

    /**
     * Works on a copy of set1 and removes one occurrence per element of set2, so [a, a, b] minus
     * [a] gives [a, b]. set2 must not be null.
     */
    public static <T> List<T> removeAll(Equivalence<T> equivalence /* compares values */, List<T> set1, List<T> set2) {
        List<T> __ = toList(set1);
        for (T t: set2) {
            __ = remove(equivalence, __, t);
        }
        return __;
    }

    public static <T> List<T> removeAll(List<T> set1, List<T> set2) {
        return removeAll(new NullSafeEquivalenceThree(), set1, set2);
    }

    public static <A, B> List<B> map(UnaryFunction<B, A> function, List<A> set) {
        List<B> __ = new ArrayList<>();
        // A null list maps to an empty result.
        Iterator<A> iterator = nullToEmpty(set).iterator();
        while (iterator.hasNext()) {
            __.add(function.apply(iterator.next()));
        }
        return __;
    }

    public static <E> List<E> filter(Predicate<E> predicate, List<E> set) {
        List<E> __ = new ArrayList<>();
        // The list must not be null.
        for (E ex: set) {
            if (predicate.test(ex)) {
                __.add(ex);
            }
        }
        return __;
    }

    /**
     * Left fold: fold(+, 0, [1, 2, 3]) computes ((0+1)+2)+3 = 6. An empty or null collection
     * returns the starting value.
     */
    public static <S, E> S fold(BiFunction2<S, S, E> function, S value, Collection<E> set) {
        S current;
        current = value;
        if (!(isNullOrEmpty(set))) {
            for (E el: set) {
                current = function.apply(current, el);
            }
        }
        return current;
    }

    /**
     * The list must already be sorted by the comparator and must accept insertion. For [1, 3, 5]
     * and 4, binarySearch returns -3, which is turned into index 2, giving [1, 3, 4, 5].
     */
    public static<E> List<E> insertSorted(Comparator<E> comparator, E o, List<E> set) {
        int index = Collections.binarySearch(set, o, comparator);
        if (index < 0) {
            index = -index - 1;
        }
        set.add(index, o);
        return set;
    }

    public static<E> List<E> sorted(Comparator<E> comparator, List<E> set) {
        // A non-null list is sorted in place, not copied.
        List<E> __ = CollectionUtils2.nullToEmpty(set);
        try {
            Collections.sort(__, comparator);
        } catch (Exception e) {
            throw e;
        }
        return __;
    }

    public static int sum(Integer[] set) {
        int accumulator = 0;
        // Null elements throw when unboxed. Overflow wraps, so Integer.MAX_VALUE plus 1 gives
        // Integer.MIN_VALUE.
        for (int i : set) {
            accumulator += i;
        }
        return accumulator;
    }

    public static long sum(Long[] set) {
        long accumulator = 0;
        for (long i : set) {
            accumulator += i;
        }
        return accumulator;
    }

    public static int sum(List<Integer> integers) {
        int __ = 0;
        for (int i: integers) {
            __ += i;
        }
        return __;
    }

    // The second argument is not used; the sum always starts at zero.
    public static long sum(List<Long> longs, Long value) {
        long __ = 0;
        for (long l: longs) {
            __ += l;
        }
        return __;
    }

    public static int orZero(Integer integer) {
        return integer == null ? 0 : integer;
    }

    /**
     * Every slot holds the same reference. A count of zero or less gives an empty list.
     */
    public static <E> List<E> repeat(int times, E value) {
        List<E> values = new ArrayList<>();
        while (times-- > 0) {
            values.add(value);
        }
        return values;
    }

    /**
     * Stops at the first exception from the provider and returns what was collected so far,
     * without rethrowing.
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

    public static String nullToEmpty(String __) {
        return __ == null ? "" : __;
    }

    public static String nullToEmptyString(String __) {
        return __ == null ? "": __;
    }

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }
}
