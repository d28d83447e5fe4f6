/*
 * Builds the app's Koin module once, when the class is first initialized, by running
 * AppModule.INSTANCE on a new Module and exposing the result as appModule.
 */
package com.selrabex.fotoaikeyboard.di;

import org.koin.core.module.Module;

public abstract class ModuleRegistry {
    public static final Module appModule;

    static {
        AppModule moduleBuilder = AppModule.INSTANCE;
        // Passes false to the Module constructor.
        Module moduleDefinition = new Module(false);
        moduleBuilder.invoke(moduleDefinition);
        appModule = moduleDefinition;
    }
}
