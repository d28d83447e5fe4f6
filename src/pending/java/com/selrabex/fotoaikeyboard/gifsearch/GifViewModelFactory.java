package com.selrabex.fotoaikeyboard.gifsearch;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.savedstate.SavedStateRegistryOwner;
import com.selrabex.fotoaikeyboard.params.Scope;

/**
 * Two-argument definition lambda that builds a new GifFetcher on every invoke.
 */
public final class GifViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared instance; arity 2 matches the two arguments invoke expects.
     */
    public static final GifViewModelFactory INSTANCE = new GifViewModelFactory(2);

    public GifViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object owner, Object parameters) {
        SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) owner;
        Scope scope = (Scope) parameters;
        Intrinsics.checkParameterIsNotNull(savedStateRegistryOwner, "$this$viewModel");
        Intrinsics.checkParameterIsNotNull(scope, "it");
        return new GifFetcher((GifRepository) savedStateRegistryOwner.get(null, Reflection.getOrCreateKotlinClass(GifRepository.class), null));
    }
}
