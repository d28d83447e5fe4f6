/*
 * Builds the app's Koin module once, at class initialization, by running AppModuleInitializer on a
 * new Module and storing it in appModule.
 */
package com.selrabex.fotoaikeyboard.injection;

import org.koin.core.module.Module;

public abstract class ModuleHolder {
    public static final Module appModule;

    static {
        AppModuleInitializer initializer = AppModuleInitializer.moduleInitializerInstance;
        Module module0 = new Module(false);
        initializer.invoke(module0);
        appModule = module0;
    }
}
