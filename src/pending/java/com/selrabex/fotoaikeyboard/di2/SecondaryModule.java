package com.selrabex.fotoaikeyboard.di2;

import com.selrabex.fotoaikeyboard.modules.DefinitionModule;

public abstract class SecondaryModule {
  public static final DefinitionModule MODULE;

  static {
    // Runs once, at class load: the factory definer fills a new module with the factory bindings.
    ModuleDefiner definer = ModuleDefiner.factoryDefiner;
    DefinitionModule module = new DefinitionModule(false);
    definer.invoke(module);
    MODULE = module;
  }

}
