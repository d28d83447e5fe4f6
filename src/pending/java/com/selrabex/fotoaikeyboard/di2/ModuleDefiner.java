package com.selrabex.fotoaikeyboard.di2;

import com.selrabex.emoji.advancedkamoji.AdvancedKamojiViewModel;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.data.AppPreferences;
import com.selrabex.fotoaikeyboard.data.DataViewModel;
import com.selrabex.fotoaikeyboard.definition.Binding;
import com.selrabex.fotoaikeyboard.definition.DefinitionKind;
import com.selrabex.fotoaikeyboard.editor.EditorViewModel;
import com.selrabex.fotoaikeyboard.emoji.EmojiViewModel;
import com.selrabex.fotoaikeyboard.factory.FactoryProvider;
import com.selrabex.fotoaikeyboard.factory.SingletonProvider;
import com.selrabex.fotoaikeyboard.font.FontViewModel;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.home.HomeViewModel;
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel;
import com.selrabex.fotoaikeyboard.modules.DefinitionModule;
import com.selrabex.fotoaikeyboard.photo.PhotoCropViewModel;
import com.selrabex.fotoaikeyboard.photo.PhotoPickerViewModel;
import com.selrabex.fotoaikeyboard.photo.PhotoViewModel;
import com.selrabex.fotoaikeyboard.premium.PremiumViewModel;
import com.selrabex.fotoaikeyboard.preview.PreviewViewModel;
import com.selrabex.fotoaikeyboard.qualifier.NamedQualifier;
import com.selrabex.fotoaikeyboard.registration.Registrations;
import com.selrabex.fotoaikeyboard.registry.QualifierRegistry;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.runtime.ClassRefs;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.settings.SettingsViewModel;
import com.selrabex.fotoaikeyboard.sound.SoundViewModel;
import com.selrabex.fotoaikeyboard.sound.VibrationViewModel;
import com.selrabex.fotoaikeyboard.sticker.StickerViewModel;
import com.selrabex.fotoaikeyboard.storeload.StoreLoader;
import com.selrabex.fotoaikeyboard.storeload.StoreReader;
import com.selrabex.fotoaikeyboard.storeload.StoreRepository;
import com.selrabex.fotoaikeyboard.theme.ThemeListViewModel;
import com.selrabex.fotoaikeyboard.wallpaper.WallpaperViewModel;

/**
 * Fills a DefinitionModule with bindings. Kind 0 declares the singleton set and every other kind
 * declares the factory set. As a one-argument function it always returns Unit.INSTANCE.
 */
public final class ModuleDefiner extends Lambda implements Function1 {
  public static final ModuleDefiner coreDefiner = new ModuleDefiner(0);
  public static final ModuleDefiner factoryDefiner = new ModuleDefiner(1);

  public final int kind;
  public ModuleDefiner(int kind) {
    super(1);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1) {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        // core
        defineModules((DefinitionModule)p1);
        return unit;
      }
      case 1:
      default: {
        // factory
        defineModules((DefinitionModule)p1);
        return unit;
      }
    }
  }

  /**
   * Registers the bindings for this definer's kind into moduleDefinition. A null module is
   * rejected before any binding is built.
   */
  public final void defineModules(DefinitionModule moduleDefinition) {
    switch (kind) {
      case 0: {
        // core 
        Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");
        
        // Singleton definitions
        
        final AppDefinitions definition0 = AppDefinitions.DEFINITION_SINGLE_0;
        // Every singleton binding uses the same root qualifier and kind; only the class and the
        // definition constant differ.
        NamedQualifier rootQualifier = QualifierRegistry.rootQualifier;
        DefinitionKind definitionKind    = DefinitionKind.Singleton;
        Binding beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(AppPreferences.class), 
                    null, definition0, definitionKind);
        // Singletons are wrapped in a SingletonProvider. The same provider object is declared and,
        // when the flag is set, also added to definitions.
        SingletonProvider definitionWrapper =  new SingletonProvider(beanDefinition);
        moduleDefinition.declare(definitionWrapper);
        // The flag is read once and reused for both singletons. When it is true, each provider is
        // also added to the module's definitions list after being declared.
        boolean createEagerInstance = moduleDefinition.createdAtStart;
        if (createEagerInstance)
          moduleDefinition.definitions.add(definitionWrapper);
        
        // Second singleton: same steps as the first, reusing the qualifier, kind and flag.
        final AppDefinitions definition1 = AppDefinitions.DEFINITION_SINGLE_1;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(com.selrabex.fotoaikeyboard.languages2.LanguageRepository.class), 
                    null, definition1, definitionKind);
        definitionWrapper =  new SingletonProvider(beanDefinition);
        moduleDefinition.declare(definitionWrapper);
        if (createEagerInstance)
          moduleDefinition.definitions.add(definitionWrapper);
        return;
      }
      // Kind 1 and any unknown kind both register the factory set.
      case 1:
      default: {
        // factory
        Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");
        
        // Factory definitions
        
        final AppDefinitions definition12 = AppDefinitions.DEFINITION_VIEW_MODEL_12;
        // Every factory binding uses the root qualifier and DefinitionKind.Factory.
        NamedQualifier rootQualifier = QualifierRegistry.rootQualifier;
        DefinitionKind definitionKind    = DefinitionKind.Factory;
        // beanDefinition is reused for each binding and is handed off before it is reassigned, so
        // each subscribe call sees only its own binding.
        Binding beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(PhotoViewModel.class), 
                    null, definition12, definitionKind);
        // Each AppDefinitions constant belongs to exactly one class. Moving a constant to another
        // line would bind the wrong definition to a class.
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        // The constant numbers do not follow registration order. Match each constant to its class,
        // not to its position in this list.
        final AppDefinitions definition21 = AppDefinitions.DEFINITION_VIEW_MODEL_21;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(HomeViewModel.class), 
                    null, definition21, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition22 = AppDefinitions.DEFINITION_VIEW_MODEL_22;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(PhotoPickerViewModel.class), 
                    null, definition22, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition23 = AppDefinitions.DEFINITION_VIEW_MODEL_23;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel.class), 
                    null, definition23, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition24 = AppDefinitions.DEFINITION_VIEW_MODEL_24;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(WallpaperViewModel.class), 
                    null, definition24, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition25 = AppDefinitions.DEFINITION_VIEW_MODEL_25;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(EmojiViewModel.class), 
                    null, definition25, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition26 = AppDefinitions.DEFINITION_VIEW_MODEL_26;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(PremiumViewModel.class), 
                    null, definition26, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        // The store classes (writer, reader, repository, cache, loader) are registered as
        // factories alongside the view models.
        final AppDefinitions definition27 = AppDefinitions.DEFINITION_VIEW_MODEL_27;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(com.selrabex.fotoaikeyboard.storeload.StoreWriter.class), 
                    null, definition27, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition28 = AppDefinitions.DEFINITION_VIEW_MODEL_28;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(StoreReader.class), 
                    null, definition28, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition2 = AppDefinitions.DEFINITION_VIEW_MODEL_2;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(StoreRepository.class), 
                    null, definition2, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        // declared directly, without the eager-instance handling
        final AppDefinitions definition3 = AppDefinitions.DEFINITION_VIEW_MODEL_3;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(com.selrabex.fotoaikeyboard.storeload.StoreCache.class), 
                    null, definition3, definitionKind);
        // The provider is created inline and passed only to declare; unlike the singletons, it is
        // never added to the definitions list here.
        moduleDefinition.declare(new FactoryProvider(beanDefinition));
        
        final AppDefinitions definition4 = AppDefinitions.DEFINITION_VIEW_MODEL_4;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(StoreLoader.class), 
                    null, definition4, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition5 = AppDefinitions.DEFINITION_VIEW_MODEL_5;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(EditorViewModel.class), 
                    null, definition5, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition6 = AppDefinitions.DEFINITION_VIEW_MODEL_6;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(com.selrabex.fotoaikeyboard.theme.ThemeViewModel.class), 
                    null, definition6, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition7 = AppDefinitions.DEFINITION_VIEW_MODEL_7;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(ThemeListViewModel.class), 
                    null, definition7, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition8 = AppDefinitions.DEFINITION_VIEW_MODEL_8;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(com.selrabex.fotoaikeyboard.settingactions.FeedbackViewModel.class), 
                    null, definition8, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition9 = AppDefinitions.DEFINITION_VIEW_MODEL_9;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(StickerViewModel.class), 
                    null, definition9, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition10 = AppDefinitions.DEFINITION_VIEW_MODEL_10;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(AdvancedKamojiViewModel.class), 
                    null, definition10, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition11 = AppDefinitions.DEFINITION_VIEW_MODEL_11;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(com.selrabex.fotoaikeyboard.kaomoji.KaomojiViewModel.class), 
                    null, definition11, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition13 = AppDefinitions.DEFINITION_VIEW_MODEL_13;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(SettingsViewModel.class), 
                    null, definition13, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition14 = AppDefinitions.DEFINITION_VIEW_MODEL_14;
        beanDefinition =  
            new Binding(rootQualifier, ClassRefs.toKClass(DataViewModel.class), 
                    null, definition14, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition15 = AppDefinitions.DEFINITION_VIEW_MODEL_15;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(LanguageViewModel.class), 
                    null, definition15, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition16 = AppDefinitions.DEFINITION_VIEW_MODEL_16;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(SoundViewModel.class), 
                    null, definition16, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition17 = AppDefinitions.DEFINITION_VIEW_MODEL_17;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(FontViewModel.class), 
                    null, definition17, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition18 = AppDefinitions.DEFINITION_VIEW_MODEL_18;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(PreviewViewModel.class), 
                    null, definition18, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        final AppDefinitions definition19 = AppDefinitions.DEFINITION_VIEW_MODEL_19;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(VibrationViewModel.class), 
                    null, definition19, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        
        // A new factory binding needs its own AppDefinitions constant and its own Binding passed
        // to Registrations.subscribe, like the ones above.
        final AppDefinitions definition20 = AppDefinitions.DEFINITION_VIEW_MODEL_20;
        beanDefinition = 
            new Binding(rootQualifier, ClassRefs.toKClass(PhotoCropViewModel.class), 
                    null, definition20, definitionKind);
        Registrations.subscribe(beanDefinition, moduleDefinition);
        return;
      }
    }
  }

}
