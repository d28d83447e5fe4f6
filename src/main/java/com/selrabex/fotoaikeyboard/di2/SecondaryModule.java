/*
 * Same as AppModule but runs the kind-1 definer, so its module holds the factory bindings.
 */
package com.selrabex.fotoaikeyboard.di2;

import org.koin.core.module.Module;

public abstract class SecondaryModule {
  public static final Module MODULE;

  static {
    ModuleDefiner definer = ModuleDefiner.factoryDefiner;
    Module module = new Module(false);
    definer.invoke(module);
    MODULE = module;
  }

}
