/*
 * Zero-argument function that, on each invoke, looks up the locator instance for the stored
 * context and returns its PrimaryService.
 */
package com.selrabex.fotoaikeyboard.provider;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.locator.ServiceLocator;

public final class ContextServiceProvider extends Lambda implements Function0 {
    final Context context;

    public ContextServiceProvider(Context context) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ServiceLocator.Companion companion = ServiceLocator.Companion;
        return companion.getInstance(this.context).getService(com.selrabex.fotoaikeyboard.primary.PrimaryService.class);
    }
}
