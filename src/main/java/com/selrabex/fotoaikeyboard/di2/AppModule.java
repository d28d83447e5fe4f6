/*
 * Holds a Koin module built once, during class initialization, by running ModuleDefiner's kind-0
 * definer over a new module.
 */
package com.selrabex.fotoaikeyboard.di2;

import org.koin.core.module.Module;

public abstract class AppModule {
  public static final Module MODULE;

  static {
    ModuleDefiner definer = ModuleDefiner.coreDefiner;
    Module module = new Module(false);
    definer.invoke(module);
    MODULE = module;
  }

}
