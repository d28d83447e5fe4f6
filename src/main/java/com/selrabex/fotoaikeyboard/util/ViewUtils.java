/*
 * Static helpers with no state of their own. Each method either calls a library directly (Koin for
 * view models, kotlinx.coroutines for scopes) or forwards to views.ViewUtils or ui.ViewUtils,
 * which do the view work. Several methods are aliases: lazyWithMode calls lazy, hideView calls
 * hide and bindClick calls setClickListener. Changing one of the target methods therefore changes
 * every alias that points to it.
 */
package com.selrabex.fotoaikeyboard.util;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * View, view model and coroutine helpers of the screens: visibility and clicks (handed on to
 * ui.ViewUtils and views.ViewUtils), Koin view models, lazy values and coroutine scopes.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The view model of the class from the store, created through Koin's scope when missing. */
    public static <T extends ViewModel> T getViewModel(kotlin.reflect.KClass<T> viewModelClass, ViewModelStore store,
            CreationExtras extras, Scope scope) {
        // The null arguments pass no key, qualifier or parameters, so the store holds one instance
        // per class and later calls with the same store return that instance instead of building a
        // new one.
        return GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, null, scope, null);
    }

    /** A scope whose coroutines run in the given context (with their own job). */
    public static CoroutineScope createScope(CoroutineContext context) {
        // Cancelling the returned scope cancels every coroutine launched in it.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * The initializer runs once, on the first access of the value; views.ViewUtils chooses the
     * thread-safety mode.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return com.selrabex.fotoaikeyboard.views.ViewUtils.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return com.selrabex.fotoaikeyboard.views.ViewUtils.lazy(mode, initializer);
    }

    /**
     * Gives the same result as lazy(mode, initializer), because it calls that method.
     */
    public static <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }

    public static int randomInRange(Random random, IntRange range) {
        return com.selrabex.fotoaikeyboard.views.ViewUtils.randomInRange(random, range);
    }

    public static void show(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.show(view);
    }

    public static void hide(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.hide(view);
    }

    /**
     * An alias of hide; both end in ui.ViewUtils.hide.
     */
    public static void hideView(View view) {
        hide(view);
    }

    public static void setClickListener(View view, Function1<? super View, Unit> onClick) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setClickListener(view, onClick);
    }

    /**
     * An alias of setClickListener, so both attach the listener the same way.
     */
    public static void bindClick(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    public static void setupRecyclerView(RecyclerView recyclerView) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setupRecyclerView(recyclerView);
    }

    /**
     * Gives the image the same setup that ui.ViewUtils.setupBannerImage applies to a banner image.
     */
    public static void applyShape(ShapeableImageView imageView) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setupBannerImage(imageView);
    }
}
