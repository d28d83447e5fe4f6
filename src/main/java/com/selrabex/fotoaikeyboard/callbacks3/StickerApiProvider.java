/*
 * Looks up a StickerApi in the Koin scope attached to an Android component, passing on the
 * qualifier and the parameter factory it was built with. Every call asks the scope again.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.content.ComponentCallbacks;

import com.selrabex.fotoaikeyboard.tasks.StickerApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy initializer of a component's StickerApi (CopyCompletion kind 3): resolves it from the
 * component's Koin scope with the given qualifier and parameters.
 */
public final class StickerApiProvider extends Lambda implements Function0 {
    public final ComponentCallbacks component;
    public final Qualifier qualifier;
    /**
     * Parameter factory forwarded to Koin's get, for definitions that take constructor parameters.
     */
    public final Function0 parameters;

    public StickerApiProvider(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The lookup key is StickerApi's Kotlin class; any resolution error from Koin goes
        // straight to the caller.
        return AndroidKoinScopeExtKt.getKoinScope(component).get(Reflection.getOrCreateKotlinClass(StickerApi.class), qualifier, parameters);
    }
}
