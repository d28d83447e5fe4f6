/*
 * Static wrappers over Kotlin collection functions and ArrayList copies, so Java callers pass the
 * receiver as an ordinary argument. Several methods are aliases of one another with identical
 * results. Where a method takes the count or comparator first, it swaps the arguments back before
 * calling the library.
 */
package com.selrabex.fotoaikeyboard.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection helpers (kotlin.collections.CollectionsKt) in the argument order and under
 * the names the callers use; each hands on to the library or to the JDK copy constructors.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        // The result is a new read-only list, and an empty input gives an empty list. toPlanList
        // gives the same result.
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toPlanList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        // Always a new list, so changing it does not touch the input.
        return CollectionsKt.toMutableList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        // A negative count throws IllegalArgumentException; a count larger than the size returns
        // every item.
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> takeLast(int count, List<? extends T> items) {
        // The arguments are swapped back to the library's order. For example, count 2 over [a, b,
        // c] gives [b, c].
        return CollectionsKt.takeLast(items, count);
    }

    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> items) {
        // Kotlin's sortedWith is stable, so items that compare equal keep their input order.
        // sortedCopy behaves the same way.
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sortedCopy(Comparator<? super T> comparator, Iterable<? extends T> items) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> int indexOf(T item, List<? extends T> items) {
        // Returns -1 when the item is absent, using the items' equals.
        return items.indexOf(item);
    }

    public static <T> T first(List<? extends T> items) {
        // Throws NoSuchElementException on an empty list; firstOrNull and headOrNull return null
        // instead.
        return CollectionsKt.first(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T headOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T getLast(List<? extends T> items) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.last(items);
    }

    public static <T> T removeLast(List<T> items) {
        // Removes and returns the final element, changing the list; an empty list throws
        // NoSuchElementException.
        return CollectionsKt.removeLast(items);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int fallback) {
        // Returns the size when the input is a Collection, and the fallback for any other
        // Iterable.
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return CollectionsKt.toCollection(items, new ArrayList<T>());
    }

    public static <T> ArrayList<T> toMutable(Collection<? extends T> items) {
        // toMutable, copyOf and copyToArrayList all make the same shallow ArrayList copy: the list
        // is new but its elements are shared.
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> copyToArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> collectToArrayList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    /**
     * Joins the items with the separator. A null prefix or postfix is empty, and a null transform
     * uses each item's string form; mask only marks which of them the caller left out.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // A limit of -1 means no limit, so the "..." truncation text never appears. For example,
        // [1, 2] with ", " and no prefix, postfix or transform gives "1, 2".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }
}
