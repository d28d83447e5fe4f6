/*
 * Static helpers that callers use in place of inline checks. isTrue, orFalse, orDefault and
 * isSuccess all treat null as false. The comparison methods take the bound first and the value
 * second, so argument order matters at every call. grantUriPermissions only edits the intent it is
 * given, and the three back-press helpers all register through one addCallback.
 */
package com.selrabex.fotoaikeyboard.extensions;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small shared checks used across screens: null-safe Boolean tests, count and limit comparisons,
 * back-press registration and granting read access to shared streams.
 */
public final class BooleanHelper {

    /** True only for a non-null TRUE. */
    public static boolean isTrue(Boolean value) {
        // Comparing from Boolean.TRUE avoids unboxing, so a null argument returns false instead of
        // throwing.
        return Boolean.TRUE.equals(value);
    }

    /** The value, or false when it is null. */
    public static boolean orFalse(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /** The value, or false when it is null. */
    public static boolean orDefault(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /** True when an API response status is a non-null TRUE. */
    public static boolean isSuccess(Boolean status) {
        return Boolean.TRUE.equals(status);
    }

    /** Sort key of a nullable flag: null sorts first, then false, then true. */
    public static Comparable toSortKey(Boolean value) {
        return value;
    }

    /** True when value is at least min. */
    public static boolean isAtLeast(int min, int value) {
        // The bound is included: isAtLeast(3, 3) is true and isAtLeast(3, 2) is false.
        return value >= min;
    }

    /** True once tries has reached max. */
    public static boolean isMaxTries(int max, int tries) {
        // Reaching max means equal to it or past it, so with max 3, tries of 3 and 4 both return
        // true.
        return tries >= max;
    }

    /** True once count has reached limit. */
    public static boolean isLimitReached(int limit, int count) {
        return count >= limit;
    }

    /** True when value is at most limit. */
    public static boolean isInBounds(int limit, int value) {
        // The limit is inclusive: isInBounds(5, 5) is true and isInBounds(5, 6) is false. There is
        // no lower bound, so negative values pass.
        return value <= limit;
    }

    public static boolean isLessThan(int a, int b) {
        return a < b;
    }

    public static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    public static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    public static boolean isEqualInt(int a, int b) {
        return a == b;
    }

    /**
     * Performs the same test as isEqualInt.
     */
    public static boolean matches(int a, int b) {
        return a == b;
    }

    public static boolean isEqualBoxed(Object a, Object b) {
        // Two nulls count as equal; otherwise a's equals decides the result.
        return Objects.equals(a, b);
    }

    /** The index reached count steps after start. */
    public static int nextIndex(int start, int count) {
        // Plain int addition with no overflow check, so Integer.MAX_VALUE plus 1 wraps to
        // Integer.MIN_VALUE.
        return start + count;
    }

    /** Logs a throwable that was caught and handled. */
    public static void recordError(Throwable throwable) {
        // Logs at error level under the tag CrashShield and does not rethrow, so the caller
        // carries on.
        Log.e("CrashShield", "Handled error", throwable);
    }

    /**
     * Puts the stream URIs into the intent's clip data and grants the receiver read access to
     * them.
     */
    public static void grantUriPermissions(Intent intent, List<Uri> streams) {
        // A null or empty list leaves the intent untouched, with no clip data and no grant flag.
        if (streams == null || streams.isEmpty()) {
            return;
        }
        ClipData clip = new ClipData(null, new String[]{intent.getType() != null ? intent.getType() : "*/*"},
                new ClipData.Item(streams.get(0)));
        for (int i = 1; i < streams.size(); i++) {
            clip.addItem(new ClipData.Item(streams.get(i)));
        }
        intent.setClipData(clip);
        // The read grant covers the URIs in the clip data as well as the intent's data URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Registers an enabled back-press callback running onBackPressed. The owner may be null; the
     * last argument (the defaulted-arguments mask of the callers) is not used.
     */
    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
                                                    Function1<? super OnBackPressedCallback, Unit> onBackPressed, int defaults) {
        // enabled is always true. With a null owner, the callback is added without a lifecycle and
        // stays registered until it is removed.
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }

    /** Same as addCallback. */
    public static OnBackPressedCallback addBackCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
                                                        Function1<? super OnBackPressedCallback, Unit> onBackPressed, int defaults) {
        return addCallback(dispatcher, owner, onBackPressed, defaults);
    }

    /** Same as addCallback. */
    public static OnBackPressedCallback addBackPressCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
                                                             Function1<? super OnBackPressedCallback, Unit> onBackPressed, int defaults) {
        return addCallback(dispatcher, owner, onBackPressed, defaults);
    }
}
