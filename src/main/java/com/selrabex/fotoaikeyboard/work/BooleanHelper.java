/*
 * A stateless forwarder: every method passes its arguments unchanged to extensions.BooleanHelper
 * and returns its result. How null Booleans are treated, where errors are recorded and how grants
 * are applied are all decided in that class.
 */
package com.selrabex.fotoaikeyboard.work;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Null-safe Boolean checks, handled-error logging, share-stream grants and back-press registration (as extensions.BooleanHelper does them). */
public final class BooleanHelper {
    private BooleanHelper() {
    }

    public static boolean isTrue(Boolean value) {
        return com.selrabex.fotoaikeyboard.extensions.BooleanHelper.isTrue(value);
    }

    public static boolean orDefault(Boolean value) {
        return com.selrabex.fotoaikeyboard.extensions.BooleanHelper.orDefault(value);
    }

    public static void recordError(Throwable throwable) {
        com.selrabex.fotoaikeyboard.extensions.BooleanHelper.recordError(throwable);
    }

    /**
     * The whole stream list goes across in one call, with the same intent.
     */
    public static void grantUriPermissions(Intent intent, List<Uri> streams) {
        com.selrabex.fotoaikeyboard.extensions.BooleanHelper.grantUriPermissions(intent, streams);
    }

    /**
     * Gives a Comparable for sorting on a nullable Boolean; where null falls in the order is
     * decided by the target.
     */
    public static Comparable toSortKey(Boolean value) {
        return com.selrabex.fotoaikeyboard.extensions.BooleanHelper.toSortKey(value);
    }

    /** Registers an enabled back-press callback running onBackPressed; the owner may be null. */
    public static OnBackPressedCallback addBackCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
                                                        Function1<? super OnBackPressedCallback, Unit> onBackPressed, int defaults) {
        // The defaults value passes through untouched; the returned callback is the one to disable
        // or remove later.
        return com.selrabex.fotoaikeyboard.extensions.BooleanHelper.addBackCallback(dispatcher, owner, onBackPressed, defaults);
    }
}
