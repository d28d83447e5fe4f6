/*
 * Shared static helpers for visibility, clicks and lazy values, with many aliases kept under
 * different names. Every click helper ends in setClickListener or setSafeClickListener. Each of
 * those installs a new OnClickListener, replacing any previous one. The visibility helpers use
 * only VISIBLE and GONE.
 */
package com.selrabex.fotoaikeyboard.extensions;

import android.os.SystemClock;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers shared by screens and adapters: visibility switches and click listeners that hand
 * the clicked view to a function.
 */
public final class ViewUtils {

    /** Clicks closer together than this on one listener are ignored by the safe listener. */
    public static final long SAFE_CLICK_INTERVAL = 1000L;

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void makeGone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view when visible is true, otherwise removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Runs onClick with the view on every click. */
    public static void setClickListener(View view, Function1<? super View, ?> onClick) {
        // The method reference adapts the Kotlin function to OnClickListener, and whatever onClick
        // returns is dropped.
        view.setOnClickListener(onClick::invoke);
    }

    public static void setOnClick(View view, Function1<? super View, ?> onClick) {
        setClickListener(view, onClick);
    }

    public static void setOnClickListener(View view, Function1<? super View, ?> onClick) {
        setClickListener(view, onClick);
    }

    /** Runs onClick with the view, ignoring repeated clicks within SAFE_CLICK_INTERVAL. */
    public static void setSafeClickListener(View view, Function1<? super View, ?> onClick) {
        // Creates a new listener on each call, so every view keeps its own click time.
        view.setOnClickListener(new View.OnClickListener() {
            // Starts at 0, and elapsedRealtime counts from boot, so the first click passes.
            private long lastClick;

            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so changing the wall clock neither blocks clicks
                // nor lets them through early.
                long now = SystemClock.elapsedRealtime();
                // Take clicks at 5000, 5600 and 6100 ms. The first runs, the second is dropped
                // because 600 < 1000, and the third runs because it comes 1100 ms after the last
                // accepted click. A dropped click does not move lastClick.
                if (now - lastClick < SAFE_CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                onClick.invoke(v);
            }
        });
    }

    /** Shows the view when visible is true, otherwise removes it from the layout. */
    public static void showIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** A lazily created value, built once by initializer, safe to read from any thread. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** A lazily created value, built once by initializer with the given thread-safety mode. */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        // PUBLICATION may run initializer on several threads and keeps the first result. NONE has
        // no locking and suits use from a single thread only.
        return LazyKt.lazy(mode, initializer);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void setClickAction(View view, Function1<? super View, ?> onClick) {
        setClickListener(view, onClick);
    }

    public static void setOnClickAction(View view, Function1<? super View, ?> onClick) {
        setClickListener(view, onClick);
    }

    public static void setDebouncedClick(View view, Function1<? super View, ?> onClick) {
        setSafeClickListener(view, onClick);
    }

    public static void setOnSafeClickListener(View view, Function1<? super View, ?> onClick) {
        setSafeClickListener(view, onClick);
    }

    public static void setOnSingleClickListener(View view, Function1<? super View, ?> onClick) {
        setSafeClickListener(view, onClick);
    }

    public static <T> Lazy<T> createLazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }

    /** Removes a finished shimmer placeholder from the layout. */
    public static void hideShimmer(View shimmer) {
        // Sets GONE, so the shimmer's space is freed for the loaded content.
        hide(shimmer);
    }

    /** Shows the free tag only when visible is true. */
    public static void setFreeTagVisible(View tag, boolean visible) {
        setVisible(tag, visible);
    }
}
