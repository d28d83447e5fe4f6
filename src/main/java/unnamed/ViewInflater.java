/*
 * Almost every method reduces to cat, which appends each part's string form to a fresh
 * StringBuilder with no separator, so the many names are aliases of one step. The builder variants
 * return the StringBuilder so callers can keep appending, and getFromEnd indexes a list from its
 * end.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shared helpers: inflating a layout from a parent's context, and joining parts into strings,
 * paths, event names and builders (a null part is written as "null").
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Inflates layout with the inflater of parent's context into root. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // With attach false, root only supplies layout params and the new view is returned
        // detached; with attach true the root itself is returned.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /**
     * An empty parts array leaves sb unchanged, and the same builder is returned for chaining.
     */
    private static StringBuilder append(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    private static String cat(Object... parts) {
        return append(new StringBuilder(), parts).toString();
    }

    /**
     * concat("a", 1, null) gives "a1null".
     */
    public static String concat(Object... parts) { return cat(parts); }

    public static String concat3(Object a, Object b, Object c) { return cat(a, b, c); }

    public static String join(Object... parts) { return cat(parts); }

    public static String joinParts(Object... parts) { return cat(parts); }

    /**
     * joinPath("dir", "file") gives "dirfile"; any slash must already be in a part.
     */
    public static String joinPath(Object... parts) { return cat(parts); }

    public static String buildPath(Object... parts) { return cat(parts); }

    /**
     * resolvePath("a/", "b") gives "a/b", but without the trailing slash the names run together.
     */
    public static String resolvePath(Object base, Object child) { return cat(base, child); }

    public static String buildKey(Object... parts) { return cat(parts); }

    public static String buildName(Object a, Object b, Object c) { return cat(a, b, c); }

    public static String format(Object prefix, Object value) { return cat(prefix, value); }

    public static String formatLabel(Object prefix, Object value) { return cat(prefix, value); }

    /** The share text: the message, a line break, then the store link followed by the package. */
    public static String buildShareText(String message, String link, String packageName) {
        // Link and package are joined directly, so "Hi", "x?id=" and "p" give "Hi", a line break,
        // then "x?id=p".
        return cat(message, "\n", link, packageName);
    }

    /** The text of a state value (an enum's name). */
    public static String stateName(Object state) { return String.valueOf(state); }

    /**
     * A null start appends "null".
     */
    public static StringBuilder newBuilder(Object start) { return new StringBuilder().append(start); }

    public static StringBuilder buildPrefix(Object start) { return newBuilder(start); }

    public static StringBuilder concatLong(String prefix, long value) { return new StringBuilder(prefix).append(value); }

    /**
     * concatLongWithSuffix("w", 3, "px") builds "w3px" and returns it still as a builder.
     */
    public static StringBuilder concatLongWithSuffix(String prefix, long value, String suffix) {
        return concatLong(prefix, value).append(suffix);
    }

    /** Appends the parts to sb and returns it. */
    public static StringBuilder appendAll(StringBuilder sb, Object... parts) { return append(sb, parts); }

    /** Appends the value and the closing text to sb and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) { return append(sb, value, end).toString(); }

    /**
     * Like appendAndBuild, sb itself is changed and keeps the appended text after the call.
     */
    public static String appendTo(StringBuilder sb, Object value, String end) { return appendAndBuild(sb, value, end); }

    public static String appendToString(StringBuilder sb, Object value, String end) { return appendAndBuild(sb, value, end); }

    public static String appendFields(StringBuilder sb, Object value, String end) { return appendAndBuild(sb, value, end); }

    /** The item fromEnd places before the end: 1 is the last. */
    public static Object getFromEnd(List<?> list, int fromEnd) { return list.get(list.size() - fromEnd); }

    /**
     * A fromEnd of 0 or above the list size throws IndexOutOfBoundsException; for [a, b, c], 1
     * gives c and 3 gives a.
     */
    public static Object getItemAt(List<?> list, int fromEnd) { return getFromEnd(list, fromEnd); }
}
