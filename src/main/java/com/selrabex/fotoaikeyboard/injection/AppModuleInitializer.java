/*
 * Fills a Koin module with factory definitions for eleven classes from the avatar, sticker,
 * promotion and face detection packages. ModuleHolder invokes the shared instance on a fresh
 * Module. invoke wraps each class in a BeanDefinition bound to the root scope qualifier, pairs it
 * with the ViewModelFactory instance that builds it, and indexes it by that class. Nothing is
 * built at registration time: the factories run later, when a Koin scope resolves one of the
 * registered classes.
 */
package com.selrabex.fotoaikeyboard.injection;

import com.selrabex.fotoaikeyboard.avatar2.AvatarCategoryViewModel;
import com.selrabex.fotoaikeyboard.avatar2.AvatarPackViewModel;
import com.selrabex.fotoaikeyboard.avatar2.AvatarUploadViewModel;
import com.selrabex.fotoaikeyboard.avatar2.AvatarViewModel;
import com.selrabex.fotoaikeyboard.aiavatar.AiAvatarViewModel;
import com.selrabex.fotoaikeyboard.avatar2.PromotionState;
import com.selrabex.fotoaikeyboard.avatar2.UploadRepository;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import com.selrabex.fotoaikeyboard.facedetection.FaceDetectorHelper;
import com.selrabex.fotoaikeyboard.facesticker4.DownloadStateViewModel;
import com.selrabex.fotoaikeyboard.facesticker4.RoomStickerViewModel;
import com.selrabex.fotoaikeyboard.facesticker4.StickerPackViewModel;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin lambda of arity one whose single argument is the Module receiver; it holds no state, so
 * one shared instance is enough.
 */
public final class AppModuleInitializer extends Lambda implements Function1 {
    public static final AppModuleInitializer moduleInitializerInstance;

    static {
        // Created in the static initializer, so the instance already exists when ModuleHolder
        // reads this field during its own initialization.
        moduleInitializerInstance = new AppModuleInitializer(1);
    }

    public AppModuleInitializer(int arity) {
        super(arity);
    }

    // Registers every view model as a factory definition in the root scope.
    @Override
    public final Object invoke(Object object0) {
        // Every definition uses Kind.Factory, so Koin builds a new object on each lookup instead
        // of caching one, and the null qualifier and empty secondary-type list mean each is found
        // only by its exact class. The class given to getOrCreateKotlinClass must match what the
        // paired factory returns: for example, AvatarPackViewModel goes with
        // avatarListViewModelFactory, whose index 9 reaches the default branch of
        // ViewModelFactory.invoke and builds an AvatarPackViewModel, and AiAvatarViewModel goes
        // with index 10.
        Intrinsics.checkNotNullParameter(((Module)object0), "$this$module");
        ((Module)object0).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AvatarViewModel.class), null, ViewModelFactory.avatarViewModelFactory, Kind.Factory, CollectionsKt.emptyList())));
        ((Module)object0).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AvatarCategoryViewModel.class), null, ViewModelFactory.avatarGenerationViewModelFactory, Kind.Factory, CollectionsKt.emptyList())));
        ((Module)object0).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UploadRepository.class), null, ViewModelFactory.uploadRepositoryFactory, Kind.Factory, CollectionsKt.emptyList())));
        ((Module)object0).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StickerPackViewModel.class), null, ViewModelFactory.stickerPackViewModelFactory, Kind.Factory, CollectionsKt.emptyList())));
        ((Module)object0).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DownloadStateViewModel.class), null, ViewModelFactory.downloadStateViewModelFactory, Kind.Factory, CollectionsKt.emptyList())));
        ((Module)object0).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RoomStickerViewModel.class), null, ViewModelFactory.roomStickerViewModelFactory, Kind.Factory, CollectionsKt.emptyList())));
        ((Module)object0).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AvatarUploadViewModel.class), null, ViewModelFactory.avatarUploadViewModelFactory, Kind.Factory, CollectionsKt.emptyList())));
        ((Module)object0).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FaceDetectorHelper.class), null, ViewModelFactory.faceDetectorHelperFactory, Kind.Factory, CollectionsKt.emptyList())));
        ((Module)object0).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AvatarPackViewModel.class), null, ViewModelFactory.avatarListViewModelFactory, Kind.Factory, CollectionsKt.emptyList())));
        ((Module)object0).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PromotionState.class), null, ViewModelFactory.promotionStateFactory, Kind.Factory, CollectionsKt.emptyList())));
        ((Module)object0).indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AiAvatarViewModel.class), null, ViewModelFactory.aiAvatarViewModelFactory, Kind.Factory, CollectionsKt.emptyList())));
        // Returns Unit because the Kotlin function type needs a result; the module is changed in
        // place, and ModuleHolder keeps that same object.
        return Unit.INSTANCE;
    }
}
