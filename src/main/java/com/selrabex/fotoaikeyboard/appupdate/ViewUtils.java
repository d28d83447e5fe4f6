/*
 * Every method is a static forward to one of three helper classes named ViewUtils, in the views,
 * ui and extensions packages, and the same call often appears under several names. The helper a
 * name reaches decides its behaviour. show, hide, showIf and setClickListener go to the views
 * helper, while visible, gone, setVisible and the setOn family go to the extensions helper, so
 * pairs such as show and visible are not shown to act alike. Only animatePress and
 * highlightFirstTime add logic of their own.
 */
package com.selrabex.fotoaikeyboard.appupdate;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View helpers of the keyboard strip, update banners and lists: visibility and clicks (handed on
 * to views.ViewUtils), selection marks and small entrance and press animations.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        com.selrabex.fotoaikeyboard.views.ViewUtils.show(view);
    }

    /**
     * showView and makeVisible add nothing to show, so any change to show reaches all three.
     */
    public static void showView(View view) {
        show(view);
    }

    public static void makeVisible(View view) {
        show(view);
    }

    public static void hide(View view) {
        com.selrabex.fotoaikeyboard.views.ViewUtils.hide(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    /** Hides a view that is no longer shown, so that it stays out of the layout. */
    public static void markHidden(View view) {
        hide(view);
    }

    public static void showIf(View view, boolean visible) {
        com.selrabex.fotoaikeyboard.views.ViewUtils.showIf(view, visible);
    }

    /**
     * This group takes listeners that return Unit, while the extensions-based setters below accept
     * any return type.
     */
    public static void setClickListener(View view, Function1<? super View, Unit> onClick) {
        com.selrabex.fotoaikeyboard.views.ViewUtils.setClickListener(view, onClick);
    }

    public static void setOnClickListener(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    /** Grows the view into place and lets a tap on it run onClick. */
    public static void animateIn(View view, Function1<? super View, Unit> onClick) {
        // The entrance animation starts before the listener is attached, so the view is already
        // clickable while it is still growing.
        com.selrabex.fotoaikeyboard.ui.ViewUtils.bounceIn(view);
        setClickListener(view, onClick);
    }

    /** Shrinks the view a little and lets it spring back, as a tap's feedback. */
    public static void animatePress(View view) {
        // Each half takes 100 ms, 200 ms in all. withEndAction does not run if the shrink is
        // cancelled, for example by another scale animation on the view, and the view then stays
        // at a partial scale.
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()).start();
    }

    /** Marks the label selected and pulses it (until its animation is cleared) on first run. */
    public static void highlightFirstTime(TextView label) {
        // The selected state is set before the highlight starts, so the animation plays on a view
        // that is already selected.
        setSelectedState(label, true);
        com.selrabex.fotoaikeyboard.views.ViewUtils.playHighlightAnimation(label);
    }

    public static void setSelectedState(TextView label, boolean selected) {
        label.setSelected(selected);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return com.selrabex.fotoaikeyboard.extensions.ViewUtils.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return com.selrabex.fotoaikeyboard.extensions.ViewUtils.lazy(mode, initializer);
    }

    public static void setVisible(View view, boolean visible) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setVisible(view, visible);
    }

    /**
     * This is the same call as setVisible.
     */
    public static void setVisibleIf(View view, boolean visible) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setVisible(view, visible);
    }

    public static void visible(View view) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.show(view);
    }

    public static void gone(View view) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.hide(view);
    }

    /**
     * setOnClick, setClickAction, setOnClickAction, setClickHandler and setBackground all install
     * the same plain click listener through the extensions helper.
     */
    public static void setOnClick(View view, Function1<? super View, ?> onClick) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setClickListener(view, onClick);
    }

    public static void setClickAction(View view, Function1<? super View, ?> onClick) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setClickListener(view, onClick);
    }

    public static void setOnClickAction(View view, Function1<? super View, ?> onClick) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setClickListener(view, onClick);
    }

    public static void setClickHandler(View view, Function1<? super View, ?> onClick) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setClickListener(view, onClick);
    }

    /** Runs onClick with the view on every click (the empty-state container's action). */
    public static void setBackground(View view, Function1<? super View, ?> onClick) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setClickListener(view, onClick);
    }

    /** Runs onClick with the view, ignoring repeated clicks within a second. */
    public static void setOnSafeClickListener(View view, Function1<? super View, ?> onClick) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setSafeClickListener(view, onClick);
    }

    /**
     * This is the same call as setOnSafeClickListener, including its repeat filter.
     */
    public static void setOnSingleClickListener(View view, Function1<? super View, ?> onClick) {
        com.selrabex.fotoaikeyboard.extensions.ViewUtils.setSafeClickListener(view, onClick);
    }
}
