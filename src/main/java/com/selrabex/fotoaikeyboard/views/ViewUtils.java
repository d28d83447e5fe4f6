/*
 * Most methods are aliases: the show, hide, visibility and click families each end in one
 * ui.ViewUtils method, so changing that target changes every alias. A second group goes to
 * extensions.ViewUtils instead: shimmer, free tag, the safe click with any return type and
 * createLazy. The rest run here: Kotlin lazy and random helpers, two endless view animations that
 * only clearAnimation stops, and resetView. No state is kept.
 */
package com.selrabex.fotoaikeyboard.views;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * View helpers of the screens, panels and adapters: visibility and clicks (handed on to
 * ui.ViewUtils), lazy values, and the attention animations of the keyboard strip.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * show, showView, visible and makeVisible all end in this call.
     */
    public static void show(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.show(view);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void makeVisible(View view) {
        show(view);
    }

    /**
     * hide, hideView, hideLayout, gone and applyTextStyle all end in this call.
     */
    public static void hide(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.hide(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void hideLayout(View view) {
        hide(view);
    }

    public static void gone(View view) {
        hide(view);
    }

    /** Shows the view when visible is true, otherwise removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        // setViewVisible, showIf and setVisibleIf all take this path.
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setVisible(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void showIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** The delete dialog has no content text: its view is removed from the layout. */
    public static void applyTextStyle(View contentText) {
        hide(contentText);
    }

    /** Shows the page's content once its data has been refreshed. */
    public static void updateScroll(NestedScrollView scrollView) {
        show(scrollView);
    }

    public static void setClickListener(View view, Function1<? super View, Unit> onClick) {
        // Every setClick variant in this class ends in this one call, so they all share one
        // listener behaviour.
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setClickListener(view, onClick);
    }

    public static void setClick(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    public static void setClickAction(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    public static void setOnClickListener(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    public static void setOnClickCallback(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    public static void setClickHandler(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    /** Runs onClick with the view, ignoring repeated clicks within a second. */
    public static void setSafeClickListener(View view, Function1<? super View, Unit> onClick) {
        // Goes to ui.ViewUtils, while setOnSafeClickListener below goes to extensions.ViewUtils;
        // the two route to different classes.
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setSafeClickListener(view, onClick);
    }

    public static void setOnSingleClickListener(View view, Function1<? super View, Unit> onClick) {
        setSafeClickListener(view, onClick);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // Without a mode, Kotlin's lazy is synchronized, so the initializer runs at most once even
        // across threads.
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** A random number of the range, drawn from random. */
    public static int randomInRange(Random random, IntRange range) {
        // The range includes both ends, so 1..6 gives 1 to 6; an empty range such as 6..1 throws.
        return RangesKt.random(range, random);
    }

    /** Pulses the view (grows and shrinks by 8 %) until its animation is cleared. */
    public static void startAnimation(View view) {
        // Pivots at the centre (0.5 of the view's own size), so a 100 px view grows to 108 px, 4
        // px on each side.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.08f, 1f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600);
        // With REVERSE and INFINITE, the view grows for 600 ms and shrinks for 600 ms, a 1.2 s
        // cycle with no end. view.startAnimation replaces any animation already running.
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        view.startAnimation(pulse);
    }

    public static void playHighlightAnimation(View view) {
        startAnimation(view);
    }

    /** Blinks the view (fading to 40 % and back) until its animation is cleared: the mark of a new feature. */
    public static void playNewStyleAnimation(View view) {
        AlphaAnimation blink = new AlphaAnimation(1f, 0.4f);
        blink.setDuration(500);
        blink.setRepeatCount(Animation.INFINITE);
        // Each fade takes 500 ms, so one dim-and-back cycle lasts 1 s.
        blink.setRepeatMode(Animation.REVERSE);
        view.startAnimation(blink);
    }

    public static void clearAnimation(View view) {
        // Stops either endless animation above. resetView cannot, since these animations leave the
        // view's scale and alpha properties untouched.
        view.clearAnimation();
    }

    /** Puts the view back at its own size, place and opacity after an animation. */
    public static void resetView(View view) {
        // Resets the properties that setters or property animators change; a running view
        // animation keeps drawing over these values.
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setAlpha(1f);
    }

    public static void setupRecyclerView(RecyclerView recyclerView) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setupRecyclerView(recyclerView);
    }

    public static void setupShapeImage(ShapeableImageView imageView) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setupBannerImage(imageView);
    }

    public static void hideShimmer(View view) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.hideShimmer(view);
    }

    public static void setFreeTagVisible(View view, boolean visible) {
        // Goes to extensions.ViewUtils.setVisible, not to ui.ViewUtils as setVisible above does.
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setVisible(view, visible);
    }

    public static void setOnSafeClickListener(View view, Function1<? super View, ?> onClick) {
        // The click action may return any type here, unlike the Unit-returning setters above.
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setSafeClickListener(view, onClick);
    }

    public static <T> Lazy<T> createLazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return com.selrabex.fotoaikeyboard.extensions.ViewUtils.createLazy(mode, initializer);
    }
}
