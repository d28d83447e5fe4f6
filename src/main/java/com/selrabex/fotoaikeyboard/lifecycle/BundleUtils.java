/*
 * Static helpers, several of them aliases that funnel into createBundle or concat, plus a hash
 * step, a lookup counted from the end and a throwing helper.
 */
package com.selrabex.fotoaikeyboard.lifecycle;

import android.os.Bundle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers: fresh analytics parameter bundles for a checked event name, string joins
 * for event names and messages, and a failure with a message.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** An empty parameter bundle for the event {@code name}; a null name fails like the Kotlin check. */
    public static Bundle createBundle(String name, String expression) {
        // A null name throws a NullPointerException naming expression; the name is not put into
        // the bundle, which always comes back empty.
        Intrinsics.checkNotNullExpressionValue(name, expression);
        return new Bundle();
    }

    public static Bundle newBundle(String name, String expression) {
        return createBundle(name, expression);
    }

    public static Bundle newBundleChecked(String name, String expression) {
        return createBundle(name, expression);
    }

    public static Bundle checkedBundle(String name, String expression) {
        return createBundle(name, expression);
    }

    /** The parts joined in order; a null part reads "null". */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String buildEventName(String... parts) {
        return concat(parts);
    }

    /** The builder's text followed by the two strings. */
    public static String appendToString(StringBuilder sb, String first, String second) {
        // Appends to the caller's own builder, which keeps the added text afterwards.
        return sb.append(first).append(second).toString();
    }

    /** One step of a field-wise hash: {@code base + factor * value.hashCode()}. */
    public static int hashStep(Object value, int factor, int base) {
        // With base 0, factor 31 and "a" (hash 97), this gives 3007; overflow wraps silently, and
        // a null value throws.
        return base + factor * value.hashCode();
    }

    /** The element that many places from the end of the list: 1 gives the last (the last line, for trimLastLine). */
    public static Object getAt(List list, int index) {
        // Index 0 reads one past the end, and an index above the size reads a negative position;
        // both throw.
        return list.get(list.size() - index);
    }

    /** Throws an IllegalStateException with the message's text, as Kotlin's error() does. */
    public static Void fail(Object message) {
        // Declared to return Void so a caller can write return fail(...), but it only ever throws.
        throw new IllegalStateException(String.valueOf(message));
    }
}
