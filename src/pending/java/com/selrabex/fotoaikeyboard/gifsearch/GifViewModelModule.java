package com.selrabex.fotoaikeyboard.gifsearch;

import com.selrabex.fotoaikeyboard.definition.BeanDefinition;
import com.selrabex.fotoaikeyboard.definition.DefinitionKind;
import kotlin.jvm.internal.Reflection;
import com.selrabex.fotoaikeyboard.helpers.MessageFormatter;
import com.selrabex.fotoaikeyboard.module.Module;
import com.selrabex.fotoaikeyboard.qualifier.Qualifier;
import com.selrabex.fotoaikeyboard.registry.SingletonScope;

/**
 * Static holder for the module that registers GifFetcher.
 */
public abstract class GifViewModelModule {
    public static final Module viewModelFactory;

    static {
        Module module = new Module(false);
        GifViewModelFactory factory = GifViewModelFactory.INSTANCE;
        Qualifier qualifier = SingletonScope.scope;
        DefinitionKind definitionKind = DefinitionKind.Factory;
        // Registers GifFetcher with kind Factory, under SingletonScope.scope.
        MessageFormatter.subscribe(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(GifFetcher.class), null, factory, definitionKind), module);
        // Assigned only after registration, so the field never holds a module without the
        // definition.
        viewModelFactory = module;
    }
}
