package com.selrabex.fotoaikeyboard.di;

import com.selrabex.fotoaikeyboard.module.DiModule;

/**
 * Holds the module built once when this class is first loaded.
 */
public abstract class ModuleRegistry {
    public static final DiModule appModule;

    static {
        AppModule moduleBuilder = AppModule.INSTANCE;
        // Passes false to the DiModule constructor.
        DiModule moduleDefinition = new DiModule(false);
        // The definitions must be filled in before the module is published to the static field.
        moduleBuilder.invoke(moduleDefinition);
        appModule = moduleDefinition;
    }
}
