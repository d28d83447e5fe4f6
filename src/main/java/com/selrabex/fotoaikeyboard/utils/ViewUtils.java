/*
 * A second layer of static forwards. View model, scope and lazy calls go to util.ViewUtils, which
 * passes them on to Koin, kotlinx.coroutines and views.ViewUtils. View calls go to ui.ViewUtils,
 * and only the log methods do work here. visible, gone, setOnClick and setOnClickAction are
 * aliases.
 */
package com.selrabex.fotoaikeyboard.utils;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.core.scope.Scope;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** View, view model, coroutine and log helpers; hands on to util.ViewUtils and ui.ViewUtils. */
public final class ViewUtils {
    /**
     * Every log line from this class carries this one tag, so filtering logcat on it shows them
     * all.
     */
    private static final String TAG = "Foto Ai Keyboard";

    private ViewUtils() {
    }

    /** The view model of the class from the store, created through Koin's scope when missing. */
    public static <T extends ViewModel> T createViewModel(kotlin.reflect.KClass<T> viewModelClass, ViewModelStore store,
            CreationExtras extras, Scope scope) {
        return com.selrabex.fotoaikeyboard.util.ViewUtils.getViewModel(viewModelClass, store, extras, scope);
    }

    /**
     * Returns the same scope as util.ViewUtils.createScope, with its own job; cancelling the scope
     * cancels that job.
     */
    public static CoroutineScope createScope(CoroutineContext context) {
        return com.selrabex.fotoaikeyboard.util.ViewUtils.createScope(context);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return com.selrabex.fotoaikeyboard.util.ViewUtils.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return com.selrabex.fotoaikeyboard.util.ViewUtils.lazy(mode, initializer);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void show(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.show(view);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void hide(View view) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.hide(view);
    }

    /**
     * gone ends in ui.ViewUtils.hide, so that method decides between GONE and INVISIBLE, not this
     * name.
     */
    public static void gone(View view) {
        hide(view);
    }

    public static void setClickListener(View view, Function1<? super View, Unit> onClick) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setClickListener(view, onClick);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    public static void setOnClickAction(View view, Function1<? super View, Unit> onClick) {
        setClickListener(view, onClick);
    }

    /**
     * Calls ui.ViewUtils.setSafeClickListener, not setClickListener, so it is not an alias of
     * setOnClick or setOnClickAction.
     */
    public static void setDebouncedClick(View view, Function1<? super View, Unit> onClick) {
        com.selrabex.fotoaikeyboard.ui.ViewUtils.setSafeClickListener(view, onClick);
    }
}
