/*
 * Fills a Koin module with factory definitions for eight view model types. Its invoke receives the
 * module and builds a BeanDefinition for each class, using the matching ViewModelFactory constant
 * as the creation lambda. It indexes each definition under its class and returns Unit.
 * ModuleRegistry runs it once to build the shared appModule, and each constant's index decides
 * which constructor its definition calls.
 */
package com.selrabex.fotoaikeyboard.di;

import com.selrabex.fotoaikeyboard.auto.AutoViewModel;
import com.selrabex.fotoaikeyboard.adapter.DiyViewModel;
import com.selrabex.fotoaikeyboard.background2.BackgroundViewModel;
import com.selrabex.fotoaikeyboard.background2.DiyStateViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysViewModel;
import com.selrabex.fotoaikeyboard.diysound.SoundFragmentBase;
import com.selrabex.fotoaikeyboard.effect.DiyRepositoryViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Lambda;

/** Registers a factory for every view model in the given module. */
public final class AppModule extends Lambda implements Function1 {

    /**
     * Arity 1 matches Function1: invoke takes the module as its only argument.
     */
    public static final AppModule INSTANCE = new AppModule(1);

    @Override
    public final Object invoke(Object object) {
        // A null argument fails checkNotNullParameter and a non-Module argument fails this cast,
        // both before anything is registered.
        Module module = (Module) object;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ViewModelFactory autoFactory = ViewModelFactory.AUTO;
        // Every definition below uses the root scope qualifier, so each one resolves without
        // opening a child scope.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory makes Koin build a new instance on each request instead of reusing one.
        Kind keyboardFactory = Kind.Factory;

        // Arguments in order: scope qualifier, primary class, no name qualifier (null), creation
        // lambda, kind, and no secondary types. indexPrimaryType stores the definition keyed by
        // that class with a null qualifier.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AutoViewModel.class), null, autoFactory, keyboardFactory, CollectionsKt.emptyList())));
        ViewModelFactory repositoryFactory = ViewModelFactory.DIY_REPOSITORY;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DiyRepositoryViewModel.class), null, repositoryFactory, keyboardFactory, CollectionsKt.emptyList())));
        ViewModelFactory diyFactory = ViewModelFactory.DIY;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DiyViewModel.class), null, diyFactory, keyboardFactory, CollectionsKt.emptyList())));
        ViewModelFactory diyKeysFactory = ViewModelFactory.DIY_KEYS;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DiyKeysViewModel.class), null, diyKeysFactory, keyboardFactory, CollectionsKt.emptyList())));
        ViewModelFactory diy2Factory = ViewModelFactory.DIY2;
        // Fully qualified because this class shares the simple name DiyViewModel with the one
        // imported from the adapter package; the two are separate keys.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.diy2.DiyViewModel.class), null, diy2Factory, keyboardFactory, CollectionsKt.emptyList())));
        ViewModelFactory soundFactory = ViewModelFactory.SOUND;
        // SoundFragmentBase is registered and built the same way as the view models, through the
        // SOUND factory.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SoundFragmentBase.class), null, soundFactory, keyboardFactory, CollectionsKt.emptyList())));
        ViewModelFactory diyStateFactory = ViewModelFactory.DIY_STATE;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DiyStateViewModel.class), null, diyStateFactory, keyboardFactory, CollectionsKt.emptyList())));
        ViewModelFactory backgroundFactory = ViewModelFactory.BACKGROUND;
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BackgroundViewModel.class), null, backgroundFactory, keyboardFactory, CollectionsKt.emptyList())));

        return Unit.INSTANCE;
    }

    public AppModule(int arity) {
        super(arity);
    }
}
