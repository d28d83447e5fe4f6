/*
 * Forwards view visibility, click and lazy helpers to extensions.ViewUtils and Kotlin's LazyKt, so
 * Java callers can use one class. Nothing is stored here, and each call runs straight through.
 */
package com.selrabex.fotoaikeyboard.ext;

import android.view.View;

import com.selrabex.fotoaikeyboard.extensions.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** View and lazy helpers of the avatar creation screen; hands on to extensions.ViewUtils and kotlin lazy. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static Lazy lazyOf(LazyThreadSafetyMode mode, Function0 initializer) {
        // mode decides the locking. SYNCHRONIZED runs initializer once under a lock, PUBLICATION
        // may run it on several threads and keeps the first result, and NONE uses no lock at all.
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * Installs a plain listener without the one-second guard, replacing any listener already set
     * on the view.
     */
    public static void setOnClick(View view, Function1<? super View, ?> onClick) {
        ViewUtils.setOnClick(view, onClick);
    }

    public static void show(View view) {
        ViewUtils.show(view);
    }

    public static void hide(View view) {
        ViewUtils.hide(view);
    }

    /**
     * false means GONE, so the view also gives up its space in the layout.
     */
    public static void setVisible(View view, boolean visible) {
        ViewUtils.setVisible(view, visible);
    }
}
