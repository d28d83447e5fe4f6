/*
 * Static helpers. The three null and equality checks pass straight to
 * kotlin.jvm.internal.Intrinsics, so they throw or compare exactly as Kotlin's own checks do. The
 * two context helpers pass to the app's bundle and subscription helpers and add no logic of their
 * own.
 */
package com.selrabex.fotoaikeyboard.checks;

import android.content.Context;
import android.os.Bundle;

import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.tree.viewutil;

/**
 * Kotlin's null checks (handed on to kotlin.jvm.internal.Intrinsics) merged with two app helpers
 * the settings screen uses: the analytics bundle for a screen's events and the subscription flag.
 */
public final class Intrinsics {
    /**
     * Only static members, so instances are never made.
     */
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** A fresh parameter bundle for an analytics event logged from the given screen. */
    public static Bundle screenNameOf(Context context) {
        return viewutil.newBundle(context);
    }

    /**
     * The answer comes entirely from AppUtilsKt on each call; nothing is cached here.
     */
    public static boolean isSubscribed(Context context) {
        return AppUtilsKt.isSubscribed(context);
    }
}
