package com.selrabex.fotoaikeyboard.di2;

import com.selrabex.fotoaikeyboard.modules.DefinitionModule;

public abstract class AppModule {
  public static final DefinitionModule MODULE;

  static {
    // Runs once, at class load: the core definer fills a new module with the singleton bindings.
    ModuleDefiner definer = ModuleDefiner.coreDefiner;
    DefinitionModule module = new DefinitionModule(false);
    definer.invoke(module);
    MODULE = module;
  }

}
