/*
 * Removes the last element of a list and fails on an empty one.
 */
package com.selrabex.fotoaikeyboard.util;

import java.util.List;

/** List helper of the keyboard panels' recent items. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /** Removes and returns the last item; an empty list is an error, as in Kotlin's removeLast. */
    public static <T> T removeLast(List<T> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        // remove(int) removes by index even for a List<Integer>. [a, b, c] returns c and leaves
        // [a, b], and a read-only list throws UnsupportedOperationException.
        return list.remove(list.size() - 1);
    }
}
