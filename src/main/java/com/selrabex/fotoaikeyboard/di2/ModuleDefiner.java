/*
 * Registers the app's dependency bindings into a Koin module, split into two sets by kind: the
 * shared coreDefiner and factoryDefiner fix the kind, and invoke forwards the module to
 * defineModules, which switches on the same field. Each binding uses an AppDefinitions constant as
 * the builder function for one class, wraps the pair in a BeanDefinition in Koin's root scope with
 * no name qualifier and no secondary types, and indexes it in the module. Kind 0 wraps its two
 * bindings in SingleInstanceFactory, so each object is built once and reused, while the other kind
 * wraps its 27 bindings in FactoryInstanceFactory, so every lookup builds a new object. AppModule
 * and SecondaryModule each run one definer in their static initializers.
 */
package com.selrabex.fotoaikeyboard.di2;

import com.selrabex.emoji.advancedkamoji.AdvanceKamojiStore;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.api.HomeViewModel;
import com.selrabex.fotoaikeyboard.api2.CommentRepository;
import com.selrabex.fotoaikeyboard.appLanguage.LanguageStore;
import com.selrabex.fotoaikeyboard.base.Presenter;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import com.selrabex.fotoaikeyboard.emoji.EmojiRepository;
import com.selrabex.fotoaikeyboard.feedback3.FeedbackDataSource;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import com.selrabex.fotoaikeyboard.instafont.FontRepository;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.kaomoji.KaomojiRepository;
import com.selrabex.fotoaikeyboard.languages2.LanguageLoader;
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel;
import org.koin.core.module.Module;
import com.selrabex.fotoaikeyboard.onboarding2.LiveDataHolder;
import com.selrabex.fotoaikeyboard.storeload.ItemSource;
import com.selrabex.fotoaikeyboard.search.SearchViewModel;
import com.selrabex.fotoaikeyboard.settingactions.FeedbackViewModel;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.sticker2.StickerDetailViewModel;
import com.selrabex.fotoaikeyboard.sticker2.StickerListViewModel;
import com.selrabex.fotoaikeyboard.storeload.DialogHost;
import com.selrabex.fotoaikeyboard.storeload.ApiViewModel;
import com.selrabex.fotoaikeyboard.storeload.AdStore;
import com.selrabex.fotoaikeyboard.storeload.StoreLoadViewModel;
import com.selrabex.fotoaikeyboard.storeload.StoreViewModel;
import com.selrabex.fotoaikeyboard.theme.ThemeHashTagViewModel;
import com.selrabex.fotoaikeyboard.theme.ThemeTagsViewModel;
import com.selrabex.fotoaikeyboard.textarts.TextArtsViewModel;
import com.selrabex.fotoaikeyboard.avatar2.AvatarResultViewModel;
import androidx.lifecycle.ViewModel;

/**
 * Fills a DefinitionModule with bindings. Kind 0 declares the singleton set and every other kind
 * declares the factory set. As a one-argument function it always returns Unit.INSTANCE.
 */
public final class ModuleDefiner extends Lambda implements Function1 {
  /**
   * Kind 0, used by AppModule; selects the two single-instance bindings.
   */
  public static final ModuleDefiner coreDefiner = new ModuleDefiner(0);
  /**
   * Kind 1, used by SecondaryModule; it lands in the same branch as any kind other than 0.
   */
  public static final ModuleDefiner factoryDefiner = new ModuleDefiner(1);

  /**
   * Fixed at construction and read by both invoke and defineModules, so one definer always
   * declares the same set.
   */
  public final int kind;
  public ModuleDefiner(int kind) {
    // Arity 1 tells Kotlin's Lambda base class that this object takes one argument.
    super(1);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1) {
    // Unit.INSTANCE is the result for every kind, as a Kotlin function returning Unit must give.
    Unit unit = Unit.INSTANCE;
    // Both branches forward to defineModules, which switches on kind again to pick the set.
    switch (kind) {
      case 0: {
        // core
        defineModules((Module)p1);
        return unit;
      }
      case 1:
      default: {
        // factory
        defineModules((Module)p1);
        return unit;
      }
    }
  }

  /**
   * Adds bindings to the given module in place and returns nothing; the caller keeps and exposes
   * the filled module.
   */
  public final void defineModules(Module moduleDefinition) {
    switch (kind) {
      case 0: {
        // core 
        Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");
        
        // Singleton definitions
        
        final AppDefinitions definition0 = AppDefinitions.DEFINITION_SINGLE_0;
        // Every binding in this branch is placed in Koin's root scope, the global scope, rather
        // than a scope tied to a particular component.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Singleton matches the SingleInstanceFactory wrapper below, which builds the object
        // on first lookup and then returns that same object.
        Kind definitionKind    = Kind.Singleton;
        // Resolvable as appLanguage.LanguageLoader; the null argument means no name qualifier and
        // the empty list means no secondary types, so only this exact class finds the binding.
        BeanDefinition beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.appLanguage.LanguageLoader.class), 
                    null, definition0, definitionKind, CollectionsKt.emptyList());
        SingleInstanceFactory definitionWrapper =  new SingleInstanceFactory(beanDefinition);
        // Indexes the wrapper under the key built from its primary class, qualifier and scope,
        // which is the key a later lookup uses.
        moduleDefinition.indexPrimaryType(definitionWrapper);
        // Read once and reused for both bindings; AppModule and SecondaryModule create their
        // modules with false, so this is false there and neither singleton is queued for creation
        // at start.
        boolean createEagerInstance = moduleDefinition.get_createdAtStart();
        // Queuing the wrapper makes Koin build it when the container starts instead of on first
        // lookup.
        if (createEagerInstance)
          moduleDefinition.prepareForCreationAtStart(definitionWrapper);
        
        // This is languages2.LanguageLoader, a different class from the one above despite the same
        // simple name, so each has its own key and both coexist.
        final AppDefinitions definition1 = AppDefinitions.DEFINITION_SINGLE_1;
        // The locals are reassigned rather than redeclared; the first wrapper is already indexed,
        // so overwriting beanDefinition and definitionWrapper does not unregister it.
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LanguageLoader.class), 
                    null, definition1, definitionKind, CollectionsKt.emptyList());
        definitionWrapper =  new SingleInstanceFactory(beanDefinition);
        moduleDefinition.indexPrimaryType(definitionWrapper);
        if (createEagerInstance)
          moduleDefinition.prepareForCreationAtStart(definitionWrapper);
        // Returning here keeps control out of the factory branch, which the switch would otherwise
        // fall into.
        return;
      }
      case 1:
      default: {
        // factory
        Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");
        
        // Factory definitions
        
        final AppDefinitions definition12 = AppDefinitions.DEFINITION_VIEW_MODEL_12;
        // Same root scope as the singleton set; all 27 factory bindings below share this
        // qualifier.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory pairs with FactoryInstanceFactory: every lookup runs the definition again
        // and nothing is cached, so two callers never receive the same instance of these types.
        Kind definitionKind    = Kind.Factory;
        // beanDefinition is reassigned for each following binding only after it has been handed to
        // its factory.
        BeanDefinition beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AvatarResultViewModel.class), 
                    null, definition12, definitionKind, CollectionsKt.emptyList());
        // Unlike the singleton branch, createdAtStart is never read here, because a factory has no
        // cached instance that could be built early.
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        // The constants are declared out of numeric order (12, then 21 to 28, 2 to 11 and 13 to
        // 20); each binding targets a distinct class, so this order does not change what any
        // lookup returns.
        final AppDefinitions definition21 = AppDefinitions.DEFINITION_VIEW_MODEL_21;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Presenter.class), 
                    null, definition21, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition22 = AppDefinitions.DEFINITION_VIEW_MODEL_22;
        // Each following block repeats the same three steps: pick a constant, describe its target
        // class, and index a new factory.
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TextArtsViewModel.class), 
                    null, definition22, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition23 = AppDefinitions.DEFINITION_VIEW_MODEL_23;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), 
                    null, definition23, definitionKind, CollectionsKt.emptyList());
        // This is api.HomeViewModel; drawer.HomeViewModel is registered further down under its own
        // key.
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition24 = AppDefinitions.DEFINITION_VIEW_MODEL_24;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.shared.SharedViewModel.class), 
                    null, definition24, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition25 = AppDefinitions.DEFINITION_VIEW_MODEL_25;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), 
                    null, definition25, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition26 = AppDefinitions.DEFINITION_VIEW_MODEL_26;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CommentRepository.class), 
                    null, definition26, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition27 = AppDefinitions.DEFINITION_VIEW_MODEL_27;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StoreViewModel.class), 
                    null, definition27, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition28 = AppDefinitions.DEFINITION_VIEW_MODEL_28;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ApiViewModel.class), 
                    null, definition28, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition2 = AppDefinitions.DEFINITION_VIEW_MODEL_2;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DialogHost.class), 
                    null, definition2, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        // declared directly, without the eager-instance handling
        final AppDefinitions definition3 = AppDefinitions.DEFINITION_VIEW_MODEL_3;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ItemSource.class), 
                    null, definition3, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition4 = AppDefinitions.DEFINITION_VIEW_MODEL_4;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StoreLoadViewModel.class), 
                    null, definition4, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition5 = AppDefinitions.DEFINITION_VIEW_MODEL_5;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FontRepository.class), 
                    null, definition5, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition6 = AppDefinitions.DEFINITION_VIEW_MODEL_6;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ThemeHashTagViewModel.class), 
                    null, definition6, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition7 = AppDefinitions.DEFINITION_VIEW_MODEL_7;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ThemeTagsViewModel.class), 
                    null, definition7, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition8 = AppDefinitions.DEFINITION_VIEW_MODEL_8;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FeedbackDataSource.class), 
                    null, definition8, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition9 = AppDefinitions.DEFINITION_VIEW_MODEL_9;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), 
                    null, definition9, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition10 = AppDefinitions.DEFINITION_VIEW_MODEL_10;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdvanceKamojiStore.class), 
                    null, definition10, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition11 = AppDefinitions.DEFINITION_VIEW_MODEL_11;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(KaomojiRepository.class), 
                    null, definition11, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition13 = AppDefinitions.DEFINITION_VIEW_MODEL_13;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.drawer.HomeViewModel.class), 
                    null, definition13, definitionKind, CollectionsKt.emptyList());
        // Fully qualified to tell it apart from the imported api.HomeViewModel; the two classes
        // get separate keys and resolve independently.
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition14 = AppDefinitions.DEFINITION_VIEW_MODEL_14;
        beanDefinition =  
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LanguageStore.class), 
                    null, definition14, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition15 = AppDefinitions.DEFINITION_VIEW_MODEL_15;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), 
                    null, definition15, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition16 = AppDefinitions.DEFINITION_VIEW_MODEL_16;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StickerListViewModel.class), 
                    null, definition16, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition17 = AppDefinitions.DEFINITION_VIEW_MODEL_17;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(LiveDataHolder.class), 
                    null, definition17, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition18 = AppDefinitions.DEFINITION_VIEW_MODEL_18;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EmojiRepository.class), 
                    null, definition18, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition19 = AppDefinitions.DEFINITION_VIEW_MODEL_19;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(StickerDetailViewModel.class), 
                    null, definition19, definitionKind, CollectionsKt.emptyList());
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        
        final AppDefinitions definition20 = AppDefinitions.DEFINITION_VIEW_MODEL_20;
        beanDefinition = 
            new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdStore.class), 
                    null, definition20, definitionKind, CollectionsKt.emptyList());
        // Last of the 27 factory bindings; the branch then returns, with none of them queued for
        // creation at start.
        moduleDefinition.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        return;
      }
    }
  }

}
