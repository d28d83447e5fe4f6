/*
 * Static helpers with no shared state. listOf backs asList, split and payloadFor, so all four
 * return the same kind of read-only single-element list.
 */
package com.selrabex.fotoaikeyboard.text;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Small list and character helpers (Kotlin's listOf, arrayListOf, isWhitespace) and the app's locale tag. */
public final class CharSplitter {
    private CharSplitter() {
    }

    /** A read-only list of the one element. */
    public static <T> List<T> listOf(T element) {
        // The list cannot be changed; calling add or set on it throws
        // UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    public static <T> List<T> asList(T element) {
        return listOf(element);
    }

    public static <T> List<T> split(T element) {
        return listOf(element);
    }

    /** The change payload of a list item: the item's position. */
    public static List<Integer> payloadFor(Integer position) {
        return listOf(position);
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        // Copies the array into a new growable list, so later changes to one do not show in the
        // other.
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** Kotlin's Char.isWhitespace: Java whitespace or a space separator such as no-break space. */
    public static boolean isWhitespace(char c) {
        // For example, no-break space is a space char but not Java whitespace, so it counts here;
        // a tab is whitespace.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** The language of the locale the app's resources use, such as "en". */
    public static String getLocaleTag(Context context) {
        // Takes the first locale of the resource configuration, language only: a locale of en-GB
        // gives en.
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
