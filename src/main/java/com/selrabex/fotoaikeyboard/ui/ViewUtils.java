/*
 * Wraps view tweaks used by screens and adapters. The visibility and click methods come in several
 * aliases that all end in extensions.ViewUtils (show, hide, setVisible or its click setters), so a
 * change in behaviour belongs there. The lazy helpers forward to Kotlin's lazy. The animation and
 * list methods act on the view directly, setting properties and starting animations without
 * keeping state between calls.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers of the screens and adapters: visibility, clicks (handed on to extensions.ViewUtils),
 * lazy values, the entry animations and the setup of the home banner lists.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.show(view);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void showLayout(View view) {
        show(view);
    }

    public static void hide(View view) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.hide(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void hideLayout(View view) {
        hide(view);
    }

    /** Shows the view when visible is true, otherwise removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setVisible(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void updateVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setCardVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** Shows the check mark view only for the checked item. */
    public static void setChecked(View checkMark, boolean checked) {
        // A checked item shows its mark; an unchecked one takes setVisible's false branch.
        setVisible(checkMark, checked);
    }

    public static void setClickListener(View view, Function1<? super View, Unit> onClick) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setClickListener(view, onClick);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    public static void setOnClickAction(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    /** Runs onClick with the view, ignoring repeated clicks within a second. */
    public static void setSafeClickListener(View view, Function1<? super View, ?> onClick) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setSafeClickListener(view, onClick);
    }

    public static void setOnSafeClick(View view, Function1<? super View, Unit> onClick) {
        setSafeClickListener(view, onClick);
    }

    public static void setDebouncedClick(View view, Function1<? super View, ?> onClick) {
        setSafeClickListener(view, onClick);
    }

    /**
     * Kotlin's one-argument lazy is synchronized, so the initializer runs at most once even when
     * several threads read the value.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * The mode sets the locking: PUBLICATION may run the initializer on several threads but keeps
     * the first result, and NONE does no locking.
     */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Grows the view from nothing to its size with a slight overshoot. */
    public static void bounceIn(View view) {
        // The scale runs from 0 to 1 on both axes, pivoting at half the view's width and height,
        // so the view grows from its centre.
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(400);
        // The overshoot interpolator passes scale 1 before settling, which produces the bounce
        // within the 400 ms.
        animation.setInterpolator(new OvershootInterpolator());
        view.startAnimation(animation);
    }

    /** Slides the view up into place from below its own height. */
    public static void slideIn(View view) {
        // getHeight is 0 before the first layout, so a view not yet laid out starts at 0 and does
        // not move. A 300 px view starts 300 px lower.
        view.setTranslationY(view.getHeight());
        view.animate().translationY(0f).setDuration(400).setInterpolator(new DecelerateInterpolator()).start();
    }

    /** A list nested in the home page's scroll view: it scrolls with the page, not by itself. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        // With nested scrolling off, the list does not take part in the scroll view's nested
        // scrolling, so the page scrolls as one.
        recyclerView.setNestedScrollingEnabled(false);
        // A fixed size lets adapter content changes skip relaying out the list itself. This holds
        // only if item changes never alter the list's own size.
        recyclerView.setHasFixedSize(true);
    }

    /** Rounds the banner image's corners (12 dp). */
    public static void setupBannerImage(ShapeableImageView imageView) {
        // The corner size is 12 dp converted with the display density, for example 12 × 2.75 = 33
        // px; the float is not rounded.
        float radius = 12 * imageView.getResources().getDisplayMetrics().density;
        // toBuilder keeps the current shape's other settings and replaces only the corner sizes.
        imageView.setShapeAppearanceModel(imageView.getShapeAppearanceModel().toBuilder().setAllCornerSizes(radius).build());
    }

    public static void setClickAction(View view, Function1<? super View, ?> onClick) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setClickListener(view, onClick);
    }
}
