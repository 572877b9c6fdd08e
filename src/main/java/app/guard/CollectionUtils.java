/*
 * Static helpers over lists, arrays, maps, strings and Android sparse arrays, most of which treat
 * a null container as empty by routing through the isEmpty, size, count and orEmpty overloads.
 * Searching, de-duplicating and removing take predicate objects: distinct binds each candidate
 * into a BinaryPredicate through BoundPredicate, and the overloads without a predicate pass the
 * equality predicates defined alongside. Some methods build and return new lists (take, drop, map,
 * filter, toList, zip), while others change the list they are given and return it (add, remove,
 * list concat, addMissing, insertSorted, sort, swap, move), so callers should keep using the
 * returned reference. The class declares no fields, so calls share no state.
 */
package app.guard;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.cloudinject.feature.ann.Dex2C;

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
 * Collection utilities.
 */
@Dex2C
public class CollectionUtils {

    public static <A, B, C> Triple<A, B, C> of(A a, B b, C c) {
        return new Triple<>(a, b, c);
    }

    /**
     * Wraps the predicate so test returns the opposite result for every input.
     */
    public static <E> UnaryPredicate<E> not(UnaryPredicate<E> predicate) {
        return new NotPredicate(predicate);
    }

    /**
     * The upper bound wins when from > to: clamp(5, 10, 3) takes max(10, 5) = 10, then min(10, 3)
     * = 3. In range, clamp(15, 0, 10) = 10.
     */
    public static int clamp(int value, int from, int to) {
        return Math.min(Math.max(from, value), to);
    }

    /**
     * Starts from Integer.MIN_VALUE, so a call with no arguments returns Integer.MIN_VALUE instead
     * of throwing.
     */
    public static int max(int... values) {
        int max = Integer.MIN_VALUE;
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    /**
     * Returns the first entry the predicate accepts, or null for a null or empty list or when
     * nothing matches; a matched null entry looks the same as no match.
     */
    public static <E> E find(UnaryPredicate<E> predicate, List<E> list) {

        if (!isEmpty(list)) {

            for (E entry : list) {
                if (predicate.test(entry)) {
                    return entry;
                }
            }
        }

        return null;
    }

    /**
     * EqualsPredicate invokes each entry's equals with value as the argument, and the first equal
     * entry is returned.
     */
    public static <E> E findEqual(E value, List<E> list) {
        return (E) find(new EqualsPredicate(value), list);
    }

    /**
     * Walks until the predicate accepts an entry; reaching length gives -1, which also covers a
     * null list, whose count is 0.
     */
    public static <E> int indexOf(UnaryPredicate<E> predicate, List<E> list) {

        int length = count(list);
        int i = 0;
        while (i < length && !predicate.test(list.get(i))) {
            i++;
        }

        return i == length ? -1 : i;
    }

    /**
     * Keys match by equals(); two nulls match.
     */
    public static <K, V> V lookup(K key, List<Pair<K, V>> list) {

        if (!isEmpty(list)) {
            for (Pair<K, V> entry : list) {

                // The first pair whose key matches wins; a null result means either no match or a
                // matching pair whose value is null.
                if (equalsNullSafe(key, entry.first)) {
                    return entry.second;
                }
            }
        }

        return null;
    }

    /**
     * SparseArray.get yields null for an absent key, so null covers a missing key, a null array
     * and an empty one.
     */
    public static <E> E get(int key, SparseArray<E> map) {
        return isNullOrEmpty(map) ? null : map.get(key);
    }

    /**
     * Keeps the first of each group of entries the predicate treats as equal, preserving input
     * order. Each candidate is checked against everything kept so far, so the work grows with the
     * square of the list size.
     */
    public static <E> List<E> distinct(BinaryPredicate<E> predicate, List<E> list) {

        List<E> result = new ArrayList<>();

        if (!isEmpty(list)) {

            for (E a : list) {

                // BoundPredicate calls predicate.test(a, kept), with the candidate first and the
                // already-kept entry second.
                if (find(new BoundPredicate(predicate, a), result) == null) {
                    result.add(a);
                }
            }
        }

        return result;
    }

    /**
     * ReverseEqualsBiPredicate calls the kept entry's equals with the candidate, so [a, b, a]
     * yields [a, b].
     */
    public static <E> List<E> distinct(List<E> list) {
        return distinct(new ReverseEqualsBiPredicate(), list);
    }

    /**
     * The isEmpty and isNullOrEmpty checks treat null like zero size; the isNotEmpty overloads
     * below return the exact negation.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();

    }

    public static <T> boolean isEmpty(T[] list) {
        return list == null || list.length == 0;
    }

    public static boolean isNullOrEmpty(SparseArray<?> array) {
        return array == null || array.size() == 0;
    }

    public static boolean isEmpty(SparseIntArray array) {
        return array == null || array.size() == 0;
    }

    public static boolean isEmpty(int[] list) {
        return list == null || list.length == 0;
    }

    public static boolean isEmpty(long[] list) {
        return list == null || list.length == 0;
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static <T> boolean isNotEmpty(T[] list) {
        return list != null && list.length > 0;
    }

    public static boolean isNotEmpty(SparseArray<?> array) {
        return array != null && array.size() > 0;
    }

    public static boolean isNotEmpty(SparseIntArray array) {
        return array != null && array.size() > 0;
    }

    public static boolean isNotEmpty(int[] list) {
        return list != null && list.length > 0;
    }

    public static boolean isNotEmpty(long[] list) {
        return list != null && list.length > 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return value != null && value.length() > 0;
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /**
     * The size overloads report 0 for null, so callers can loop or allocate without a separate
     * null check.
     */
    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int size(CharSequence value) {
        return value == null ? 0 : value.length();
    }

    public static <T> int size(T[] list) {
        return list == null ? 0 : list.length;
    }

    public static int size(int[] list) {
        return list == null ? 0 : list.length;
    }

    public static int size(long[] list) {
        return list == null ? 0 : list.length;
    }

    public static int size(Map<?, ?> map) {
        return map == null ? 0 : map.size();
    }

    public static int size(SparseArray<?> array) {
        return array == null ? 0 : array.size();
    }

    public static int size(SparseIntArray array) {
        return array == null ? 0 : array.size();
    }

    /**
     * Each count overload forwards to the matching size overload, so null also counts as 0.
     */
    public static int count(Collection<?> list) {
        return size(list);
    }

    public static int count(CharSequence value) {
        return size(value);
    }

    public static <T> int count(T[] list) {
        return size(list);
    }

    public static int count(int[] list) {
        return size(list);
    }

    public static int count(Map<?, ?> map) {
        return size(map);
    }

    public static int count(SparseArray<?> array) {
        return size(array);
    }

    public static int count(SparseIntArray array) {
        return size(array);

    }

    /**
     * Arrays.asList wraps the array without copying, and its contains compares with equals, so a
     * null v matches a null element.
     */
    public static <T> boolean contains(T v, T[] list) {
        return !isEmpty(list) && Arrays.asList(list).contains(v);
    }

    /**
     * Matching follows the collection's own contains, so its type decides the rules (equals for
     * lists, hashing for hash sets).
     */
    public static <T> boolean contains(T v, Collection<T> list) {
        return !isEmpty(list) && list.contains(v);
    }

    /**
     * Both indices must be valid for the list; the first value is held aside before its slot is
     * overwritten.
     */
    public static <T> void swap(List<T> list, int i1, int i2) {
        T t1 = list.get(i1);
        list.set(i1, list.get(i2));
        list.set(i2, t1);
    }

    public static <T> void swap(T[] list, int i1, int i2) {
        T t = list[i1];
        list[i1] = list[i2];
        list[i2] = t;
    }

    /**
     * Shifts the elements between the two positions one step toward oldPos, then puts the saved
     * element at newPos. For [a, b, c, d], move(0, 2) gives [b, c, a, d]; equal positions leave
     * the list unchanged.
     */
    public static <T> void move(List<T> list, int oldPos, int newPos) {

        T pivot = list.get(oldPos);
        int direction = oldPos < newPos ? 1 : -1;
        int i = oldPos;

        while (i != newPos) {
            list.set(i, list.get(i + direction));
            i += direction;
        }

        list.set(newPos, pivot);
    }

    /**
     * Array version of the same shift: move(arr, 3, 1) on [a, b, c, d] yields [a, d, b, c].
     */
    public static <T> void move(T[] list, int oldPos, int newPos) {

        T pivot = list[oldPos];
        int direction = oldPos < newPos ? 1 : -1;
        int i = oldPos;

        while (i != newPos) {
            list[i] = list[i + direction];
            i += direction;
        }

        list[newPos] = pivot;
    }

    /**
     * Creates an ArrayList when list is null; otherwise the given list is changed, so callers must
     * keep the returned reference.
     */
    public static <E> List<E> add(List<E> list, E entry) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(entry);
        return list;
    }

    /**
     * Removes only the first element for which predicate.test(element, entity) holds, changing the
     * list in place; a null list is returned as null.
     */
    public static <E> List<E> remove(BinaryPredicate<E> predicate, List<E> list, E entity) {

        int length = count(list);
        int i = 0;
        while (i < length && !predicate.test(list.get(i), entity)) {
            i++;
        }

        if (i < length) {
            list.remove(i);
        }
        return list;
    }

    public static <E> List<E> remove(List<E> list, E e) {
        return remove(new NullSafeEqualsBiPredicate(), list, e);
    }

    /**
     * Not a full split by the predicate: the first list is the accepted prefix, the second
     * everything after it. For [2, 4, 5, 6] with an is-even test the result is ([2, 4], [5, 6]).
     * Each half scans the prefix separately, so the predicate runs twice on those entries.
     */
    public static <E> Pair<List<E>, List<E>>  partition(UnaryPredicate<E> predicate, List<E> list) {
        return Pair.create(takeWhile(predicate, list), dropWhile(predicate, list));
    }

    /**
     * Copies into a fresh ArrayList so later changes do not reach the source; a len beyond the
     * size is cut to the size, and a len of 0 or less gives an empty list.
     */
    public static <E> List<E> take(int len, List<E> l) {
        List<E> ret = new ArrayList<>();
        if (!isEmpty(l) && len > 0) {
            ret.addAll(l.subList(0, Math.min(len, count(l))));
        }
        return ret;
    }


    /**
     * The cut is clamped into [0, length]: take(3, "abcdef") is "abc" and take(10, "ab") is "ab".
     */
    public static String take(int len, String s) {
        return s.substring(0, clamp(len, 0, count(s)));
    }

    /**
     * Keeps the first len entries in the source map's iteration order; the loop still visits every
     * entry, since len is only counted down.
     */
    public static <K, V> Map<K, V> take(int len, Map<K, V> map) {
        Map<K, V> ret = new HashMap<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (len-- > 0) {
                ret.put(entry.getKey(), entry.getValue());
            }
        }
        return ret;
    }

    /**
     * Counts the accepted prefix, then copies it with take.
     */
    public static <E> List<E> takeWhile(UnaryPredicate<E> predicate, List<E> list) {

        int length = count(list);
        int i = 0;

        while (i < length && predicate.test(list.get(i))) {
            i++;
        }

        return take(i, list);
    }

    /**
     * Returns a new list of everything after the first len entries: len above the size gives an
     * empty list, len equal to the size an empty sublist, and a negative len is treated as 0.
     */
    public static <E> List<E> drop(int len, List<E> l) {
        List<E> ret = new ArrayList<>();
        if (l == null || len > count(l)) {
            return ret;
        }
        ret.addAll(l.subList(Math.max(0, len), count(l)));
        return ret;
    }

    /**
     * Same rules as the list version, with a null string giving an empty string and drop(2,
     * "abcd") giving "cd".
     */
    public static String drop(int len, String s) {
        if (s == null || len > count(s)) {
            return "";
        }
        return s.substring(Math.max(0, len));
    }

    /**
     * Counts the same accepted prefix as takeWhile and returns the rest through drop.
     */
    public static <E> List<E> dropWhile(UnaryPredicate<E> predicate, List<E> list) {

        int length = count(list);
        int i = 0;

        while (i < length && predicate.test(list.get(i))) {
            i++;
        }

        return drop(i, list);
    }

    /**
     * Returns the head without removing it; the empty check keeps LinkedList.element from
     * throwing.
     */
    public static <E> E element(LinkedList<E> list) {
        return isEmpty(list) ? null : list.element();
    }

    /**
     * Works on a copy so the caller's list keeps its head; a null or empty list is returned as is,
     * null included.
     */
    public static <E> LinkedList<E> tail(LinkedList<E> list) {

        if (isEmpty(list)) {
            return list;
        }

        list = new LinkedList<>(list);
        list.remove();
        return list;
    }

    /**
     * A non-empty list is changed in place; a null or empty one is replaced by a new list, so an
     * empty argument stays untouched and only the return value holds elem.
     */
    public static <E> LinkedList<E> prepend(E elem, LinkedList<E> list) {

        if (isEmpty(list)) {
            list = new LinkedList<>();
        }

        list.addFirst(elem);
        return list;
    }

    public static <E> E first(List<E> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    /**
     * Needs at least two entries, otherwise null.
     */
    public static <E> E second(List<E> list) {
        return size(list) < 2 ? null : list.get(1);
    }

    public static <E> E last(List<E> list) {
        return isEmpty(list) ? null : list.get(lastIndex(list));

    }

    /**
     * Gives -1 for a null or empty list; last calls it only after its own empty check.
     */
    public static int lastIndex(List<?> list) {
        return isEmpty(list) ? -1 : list.size() - 1;
    }

    /**
     * Takes whatever the collection's iterator yields first, which for unordered sets is not a
     * fixed choice.
     */
    public static <E> E first(Collection<E> c) {

        if (isEmpty(c)) {
            return null;
        }

        Iterator<E> itr = c.iterator();
        return itr.next();
    }

    /**
     * Always a new ArrayList, even for a null argument, so the result can be changed freely.
     */
    public static <E> List<E> toList(Collection<? extends E> c) {
        return isEmpty(c) ? new ArrayList<E>() : new ArrayList<>(c);

    }

    /**
     * Collections.singletonList is immutable, so add or remove on the result throws
     * UnsupportedOperationException.
     */
    public static <T> List<T> singleton(T entry) {
        return Collections.singletonList(entry);
    }

    /**
     * Each array overload copies entries, boxing primitives, into a new ArrayList and treats a
     * null array as empty.
     */
    public static <T> List<T> toList(T[] array) {

        List<T> ret = new ArrayList<>();

        if (!isEmpty(array)) {

            for (T entry : array) {
                ret.add(entry);
            }

        }
        return ret;
    }

    public static List<Integer> toList(int[] array) {

        List<Integer> ret = new ArrayList<>();

        if (!isEmpty(array)) {

            for (int entry : array) {
                ret.add(entry);
            }

        }
        return ret;
    }

    public static List<Long> toList(long[] array) {

        List<Long> ret = new ArrayList<>();

        if (!isEmpty(array)) {

            for (long entry : array) {
                ret.add(entry);
            }

        }
        return ret;
    }

    /**
     * Pairs come out in the SparseArray's index order, which is ascending key order.
     */
    public static <E> List<Pair<Integer, E>> toPairList(SparseArray<E> map) {

        List<Pair<Integer, E>> ret = new ArrayList<>();

        if (!isNullOrEmpty(map)) {

            for (int i = 0; i < map.size(); i++) {
                ret.add(Pair.create(map.keyAt(i), map.valueAt(i)));
            }
        }

        return ret;
    }

    public static List<Pair<Integer, Integer>> toPairList(SparseIntArray map) {

        List<Pair<Integer, Integer>> ret = new ArrayList<>();

        if (!isEmpty(map)) {

            for (int i = 0; i < map.size(); i++) {
                ret.add(Pair.create(map.keyAt(i), map.valueAt(i)));
            }
        }

        return ret;
    }

    /**
     * A null list gives a zero-length array; entries are unboxed one by one.
     */
    public static int[] toIntArray(List<Integer> list) {

        int length = count(list);
        int[] array = new int[length];

        for (int i = 0; i < length; i++) {
            array[i] = list.get(i);
        }

        return array;
    }

    /**
     * Null in, null out. intValue keeps only the low 32 bits, so 4294967297L becomes 1.
     */
    public static List<Integer> toIntegerList(List<Long> ids) {
        if (ids == null) {
            return null;
        }

        List<Integer> result = new ArrayList<>();
        for (Long id : ids) {
            result.add(id.intValue());
        }

        return result;
    }

    /**
     * Null in, null out; widening to long never loses value.
     */
    public static List<Long> toLongList(List<Integer> ids) {
        if (ids == null) {
            return null;
        }

        List<Long> result = new ArrayList<>();
        for (Integer id : ids) {
            result.add(id.longValue());
        }

        return result;
    }

    /**
     * A null list is replaced by a new ArrayList; any other list is returned itself, which is why
     * concat below can change the caller's list.
     */
    public static <E> List<E> orEmpty(List<E> list) {
        return list == null ? new ArrayList<E>() : list;
    }

    /**
     * The empty varargs array is created by the caller with the caller's element type.
     */
    @SafeVarargs
    public static <E> E[] orEmpty(E[] list, E... empty) {
        // With no trailing arguments a null list yields a zero-length array of the caller's type;
        // a non-null list is returned unchanged.
        return list == null ? empty : list;
    }

    public static int[] orEmpty(int[] list) {
        return list == null ? new int[0] : list;
    }

    /**
     * Pairs entries position by position and stops at the shorter list: [a, b, c] with [1, 2]
     * gives [(a, 1), (b, 2)].
     */
    public static <A, B> List<Pair<A, B>> zip(List<A> a, List<B> b) {

        List<Pair<A, B>> ret = new ArrayList<>();

        if (!isEmpty(a) && !isEmpty(b)) {

            Iterator<A> itr1 = a.iterator();
            Iterator<B> itr2 = b.iterator();

            while (itr1.hasNext() && itr2.hasNext()) {
                ret.add(Pair.create(itr1.next(), itr2.next()));
            }
        }

        return ret;
    }

    /**
     * Two nulls are equal, a null first argument never equals a non-null second one, and otherwise
     * a.equals(b) decides, so a's class sets the rules.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        if (a == null && b == null) {
            return true;
        } else if (a == null) {
            return false;
        }

        return a.equals(b);
    }

    /**
     * Argument order is the reverse of String.startsWith: this asks whether b begins with a, so
     * startsWith("ab", "abc") is true. An empty or null a matches anything, even a null b.
     */
    public static boolean startsWith(String a, String b) {
        if (isEmpty(a)) {
            return true;
        } else if (isEmpty(b)) {
            return false;
        }

        return b.startsWith(a);
    }

    /**
     * Compares a with the first count(a) entries of b through List.equals; when b is shorter, take
     * returns all of b, the sizes differ and the result is false.
     */
    public static <E> boolean startsWith(List<E> a, List<E> b) {
        if (isEmpty(a)) {
            return true;
        } else if (isEmpty(b)) {
            return false;
        }

        return equalsNullSafe(a, take(count(a), b));
    }

    /**
     * Copies value.length entries, so array must be at least that long; the cast is unchecked, so
     * element types are not verified here.
     */
    public static <T> void fill(T[] array, Object[] value) {
        for (int i = 0; i < value.length; i++) {
            array[i] = (T) value[i];
        }
    }

    /**
     * Appends two to one and returns one itself when it is non-null, so the caller's first list is
     * changed; only a null one leads to a new list.
     */
    public static <T> List<T> concat(List<T> one, List<T> two) {

        List<T> ret = orEmpty(one);
        ret.addAll(orEmpty(two));
        return ret;
    }

    /**
     * Both arrays must be non-null.
     */
    public static <T> T[] concat(T[] one, T[] two) {

        // Arrays.copyOf keeps one's runtime array type and pads with nulls, which the loop then
        // overwrites with two's entries starting at index count(one).
        T[] ret = Arrays.copyOf(one, count(one) + count(two));
        int i = count(one);

        for (T entry : two) {
            ret[i++] = entry;
        }

        return ret;
    }

    public static int[] concat(int[] one, int[] two) {

        // Builds a new array of the combined length, then copies one followed by two.
        int[] ret = new int[count(one) + count(two)];
        int i = 0;

        for (int entry : one) {
            ret[i++] = entry;
        }

        for (int entry : two) {
            ret[i++] = entry;
        }

        return ret;
    }

    /**
     * Adds each entry of other that no entry of values matches under isEqual(existing, candidate),
     * changing values in place. Entries added earlier count too, so values [1, 2] and other [2, 3,
     * 3] become [1, 2, 3].
     */
    public static <T> List<T> addMissing(BinaryPredicate<T> isEqual, List<T> values, List<T> other)  {

        other = orEmpty(other);

        // With nothing to merge into, other itself is returned (or a new empty list for null), not
        // a copy, and its own duplicates are kept.
        if (isEmpty(values)) {
            return other;
        }

        boolean add;

        for (T otherValue: other) {

            add = true;

            for (T value: values) {
                if (isEqual.test(value, otherValue)) {
                    add = false;
                    break;
                }
            }

            if (add) {
                values.add(otherValue);
            }
        }

        return values;
    }

    public static <T> List<T> addMissing(List<T> values, List<T> other) {
        return addMissing(new NullSafeEqualsBiPredicateCopy(), values, other);
    }

    /**
     * Works on a copy of base and removes one matching entry per element of values, so base [1, 1,
     * 2] minus values [1] leaves [1, 2].
     */
    public static <T> List<T> removeAll(BinaryPredicate<T> isEqual, List<T> base, List<T> values) {

        List<T> ret = toList(base);

        for (T value: values) {
            ret = remove(isEqual, ret, value);
        }

        return ret;
    }

    public static <T> List<T> removeAll(List<T> base, List<T> values) {
        return removeAll(new NullSafeEqualsBiPredicateAlt(), base, values);
    }

    /**
     * Applies fn in order into a new list; a null list gives an empty result.
     */
    public static <A, B> List<B> map(UnaryFunction<B, A> fn, List<A> list) {

        List<B> ret = new ArrayList<>();

        for (A a: orEmpty(list)) {
            ret.add(fn.apply(a));
        }

        return ret;
    }

    public static <E> List<E> filter(UnaryPredicate<E> pred, List<E> list)
    {
        // Accepted entries go into a new list in input order; list is iterated directly, so it
        // must not be null.
        List<E> result = new ArrayList<>();

        for (E entry : list) {
            if (pred.test(entry)) {
                result.add(entry);
            }
        }

        return result;
    }

    /**
     * Left fold: each entry is combined with the running value through fn.apply(accumulator,
     * entry). Summing [1, 2, 3] from 0 gives ((0 + 1) + 2) + 3 = 6; a null or empty collection
     * returns init.
     */
    public static <S, E> S fold(BiFunction<S, S, E> fn, S init, Collection<E> list) {

        S ret = init;

        if (!isEmpty(list)) {

            for (E entry : list) {
                ret = fn.apply(ret, entry);
            }
        }

        return ret;
    }

    /**
     * The list must already be sorted by comparator for the binary search to find the right slot.
     * A miss returns -(insertion point) - 1, so inserting 4 into [1, 3, 5] gets -3, which becomes
     * index 2 and gives [1, 3, 4, 5]; a hit inserts at the found index.
     */
    public static <E> List<E> insertSorted(Comparator<E> comparator, E item, List<E> list) {

        int index = Collections.binarySearch(list, item, comparator);
        if (index < 0) {
            index = -index - 1;
        }

        list.add(index, item);
        return list;
    }

    public static <E> List<E> sort(Comparator<E> comparator, List<E> list) {

        // A null list becomes a new empty list; any other list is sorted in place. If sorting
        // throws, the exception reaches the caller.
        list = orEmpty(list);

        // Collections.sort is stable, so entries the comparator ties keep their relative order.
        Collections.sort(list, comparator);

        return list;
    }

    /**
     * Adds in int arithmetic, which wraps on overflow: Integer.MAX_VALUE plus 1 gives
     * Integer.MIN_VALUE. Each Integer is unboxed by the loop.
     */
    public static int sum(Integer[] list) {

        int ret = 0;

        for (int entry: list) {
            ret += entry;
        }

        return ret;
    }


    /**
     * Long accumulation, with the same unboxing and wrapping past Long.MAX_VALUE.
     */
    public static long sum(Long[] list) {

        long ret = 0;

        for (long entry: list) {
            ret += entry;
        }

        return ret;
    }

    /**
     * Same int accumulation and wrapping as the array version.
     */
    public static int sum(List<Integer> list) {

        int ret = 0;

        for (int entry: list) {
            ret += entry;
        }

        return ret;
    }

    /**
     * Adds the list entries in long arithmetic.
     */
    public static long sum(List<Long> list, Long v) {

        long ret = 0;

        for (long entry: list) {
            ret += entry;
        }

        return ret;
    }

    /**
     * Maps null to 0 instead of letting unboxing throw.
     */
    public static int unboxOrZero(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Adds the same reference times times; a zero or negative count gives an empty list.
     */
    public static <E> List<E> repeat(int times, E value) {

        List<E> ret = new ArrayList<>();

        while (times-- > 0) {
            ret.add(value);
        }

        return ret;

    }

    /**
     * Calls fn up to times times and stops at the first exception, returning what was gathered so
     * far: with times 5 and a failure on the third call, the list holds two entries.
     */
    public static <E> List<E> repeat(int times, Callable<E> fn) {
        List<E> ret = new ArrayList<>();

        while (times-- > 0) {

            try {
                ret.add(fn.call());
            } catch (Exception e) {
                return ret;
            }
        }

        return ret;
    }

    /**
     * Both this and nullToEmptyString replace null with an empty string and return other strings
     * unchanged.
     */
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String nullToEmptyString(String value) {
        return value == null ? "" : value;
    }

    /**
     * Maps true to 1 and false to 0.
     */
    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }
}
