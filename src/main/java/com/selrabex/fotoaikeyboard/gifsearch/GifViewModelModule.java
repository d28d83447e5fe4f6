/*
 * Builds, in a static initializer, a Koin module that declares how to create GifFetcher. The
 * definition uses GifViewModelFactory.INSTANCE as its builder and the root scope qualifier. Koin's
 * Factory kind makes each resolution produce a new GifFetcher, and the finished module is
 * published in viewModelFactory.
 */
package com.selrabex.fotoaikeyboard.gifsearch;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public abstract class GifViewModelModule {
    public static final Module viewModelFactory;

    static {
        Module module = new Module(false);
        GifViewModelFactory factory = GifViewModelFactory.INSTANCE;
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind definitionKind = Kind.Factory;
        // Registers GifFetcher with kind Factory, under the root scope.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(GifFetcher.class), null, factory, definitionKind, CollectionsKt.emptyList())));
        viewModelFactory = module;
    }
}
