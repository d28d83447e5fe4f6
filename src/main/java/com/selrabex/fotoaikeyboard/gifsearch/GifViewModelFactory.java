/*
 * Koin definition lambda that builds a GifFetcher. Given the resolving Scope and the
 * ParametersHolder, it null-checks both, fetches a GifRepository from the scope and wraps it in a
 * new GifFetcher. The parameters are not otherwise used.
 */
package com.selrabex.fotoaikeyboard.gifsearch;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GifViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared instance whose arity of 2 matches the two arguments invoke takes.
     */
    public static final GifViewModelFactory INSTANCE = new GifViewModelFactory(2);

    public GifViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object owner, Object parameters) {
        Scope savedStateRegistryOwner = (Scope) owner;
        ParametersHolder scope = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(savedStateRegistryOwner, "$this$viewModel");
        Intrinsics.checkNotNullParameter(scope, "it");
        // The repository is resolved with no qualifier and no parameters, so the scope's default
        // GifRepository definition is used.
        return new GifFetcher((GifRepository) savedStateRegistryOwner.get(Reflection.getOrCreateKotlinClass(GifRepository.class), null, null));
    }
}
