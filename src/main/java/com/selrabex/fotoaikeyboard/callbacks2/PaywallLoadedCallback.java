/*
 * A Kotlin Lambda of arity one (super(1)) that writes its Boolean argument into config.isLoaded
 * and returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks2;

import com.selrabex.fotoaikeyboard.app.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of the startup subscription fetch (DispatchLambda kind 8): the app config records whether
 * the paywall data loaded.
 */
public final class PaywallLoadedCallback extends Lambda implements Function1 {
    public final AppConfig config;

    public PaywallLoadedCallback(AppConfig config) {
        super(1);
        this.config = config;
    }

    @Override
    public final Object invoke(Object loaded) {
        // The argument is cast and unboxed, so a null or non-Boolean value throws and isLoaded
        // keeps its old value.
        config.isLoaded = ((Boolean) loaded).booleanValue();
        return Unit.INSTANCE;
    }
}
