package com.selrabex.fotoaikeyboard.di;

import com.selrabex.fotoaikeyboard.auto.AutoViewModel;
import com.selrabex.fotoaikeyboard.adapter.DiyViewModel;
import com.selrabex.fotoaikeyboard.background2.BackgroundViewModel;
import com.selrabex.fotoaikeyboard.background2.DiyStateViewModel;
import com.selrabex.fotoaikeyboard.definition.DefinitionKind;
import com.selrabex.fotoaikeyboard.definition.InstanceDefinition;
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysViewModel;
import com.selrabex.fotoaikeyboard.diysound.SoundFragmentBase;
import com.selrabex.fotoaikeyboard.effect.DiyRepositoryViewModel;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.module.DiModule;
import com.selrabex.fotoaikeyboard.modules.ModuleDefinitions;
import com.selrabex.fotoaikeyboard.qualifier.DefinitionQualifier;
import com.selrabex.fotoaikeyboard.registry.ScopeDefaults;
import com.selrabex.fotoaikeyboard.result.VoidResult;
import com.selrabex.fotoaikeyboard.runtime.ClassLookup;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.runtime.ParameterChecks;

/** Registers a factory for every view model in the given module. */
public final class AppModule extends Lambda implements Function1 {

    /**
     * Shared instance with arity 1, matching the single module argument of invoke.
     */
    public static final AppModule INSTANCE = new AppModule(1);

    /**
     * Expects a DiModule; registers one factory definition per view model, each bound to the root
     * qualifier and the Factory kind.
     */
    @Override
    public final Object invoke(Object object) {
        DiModule module = (DiModule) object;
        ParameterChecks.checkParameter(module, "$this$module");
        ViewModelFactory autoFactory = ViewModelFactory.AUTO;
        DefinitionQualifier qualifier = ScopeDefaults.rootQualifier;
        // Every definition below shares this kind and the qualifier above, so only the class key
        // and the factory differ between them.
        DefinitionKind keyboardFactory = DefinitionKind.Factory;

        // The class key must name the type the paired factory returns; a mismatch would register a
        // factory under the wrong type.
        ModuleDefinitions.registerFactory(new InstanceDefinition(qualifier, ClassLookup.classOf(AutoViewModel.class), null, autoFactory, keyboardFactory), module);
        ViewModelFactory repositoryFactory = ViewModelFactory.DIY_REPOSITORY;
        ModuleDefinitions.registerFactory(new InstanceDefinition(qualifier, ClassLookup.classOf(DiyRepositoryViewModel.class), null, repositoryFactory, keyboardFactory), module);
        ViewModelFactory diyFactory = ViewModelFactory.DIY;
        ModuleDefinitions.registerFactory(new InstanceDefinition(qualifier, ClassLookup.classOf(DiyViewModel.class), null, diyFactory, keyboardFactory), module);
        ViewModelFactory diyKeysFactory = ViewModelFactory.DIY_KEYS;
        ModuleDefinitions.registerFactory(new InstanceDefinition(qualifier, ClassLookup.classOf(DiyKeysViewModel.class), null, diyKeysFactory, keyboardFactory), module);
        ViewModelFactory diy2Factory = ViewModelFactory.DIY2;
        // Two classes share the simple name DiyViewModel, so this one is fully qualified to keep
        // its key apart from the adapter one.
        ModuleDefinitions.registerFactory(new InstanceDefinition(qualifier, ClassLookup.classOf(com.selrabex.fotoaikeyboard.diy2.DiyViewModel.class), null, diy2Factory, keyboardFactory), module);
        ViewModelFactory soundFactory = ViewModelFactory.SOUND;
        ModuleDefinitions.registerFactory(new InstanceDefinition(qualifier, ClassLookup.classOf(SoundFragmentBase.class), null, soundFactory, keyboardFactory), module);
        ViewModelFactory diyStateFactory = ViewModelFactory.DIY_STATE;
        ModuleDefinitions.registerFactory(new InstanceDefinition(qualifier, ClassLookup.classOf(DiyStateViewModel.class), null, diyStateFactory, keyboardFactory), module);
        ViewModelFactory backgroundFactory = ViewModelFactory.BACKGROUND;
        ModuleDefinitions.registerFactory(new InstanceDefinition(qualifier, ClassLookup.classOf(BackgroundViewModel.class), null, backgroundFactory, keyboardFactory), module);

        // Returns the shared void result because the work is done through registration on the
        // module.
        return VoidResult.INSTANCE;
    }

    public AppModule(int arity) {
        super(arity);
    }
}
