/*
 * Provides the build functions behind the Koin definitions that AppModuleInitializer registers.
 * Each of the eleven shared instances carries a fixed index, and invoke switches on it to resolve
 * one dependency from the calling Scope and construct the matching object. The ParametersHolder
 * argument is never read. Most branches pass a resolved ApiService to a constructor, cases 3 and 6
 * resolve StickerApi and RoomAppSingleton instead, and cases 0 and 7 fill the fields of an object
 * made with a no-argument constructor.
 */
package com.selrabex.fotoaikeyboard.injection;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.avatar2.AvatarCategoryViewModel;
import com.selrabex.fotoaikeyboard.avatar2.AvatarPackViewModel;
import com.selrabex.fotoaikeyboard.avatar2.AvatarUploadViewModel;
import com.selrabex.fotoaikeyboard.avatar2.AvatarViewModel;
import com.selrabex.fotoaikeyboard.aiavatar.AiAvatarViewModel;
import com.selrabex.fotoaikeyboard.avatar2.PromotionState;
import com.selrabex.fotoaikeyboard.avatar2.UploadRepository;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.facedetection.FaceDetectorHelper;
import com.selrabex.fotoaikeyboard.facesticker4.DownloadStateViewModel;
import com.selrabex.fotoaikeyboard.facesticker4.RoomStickerViewModel;
import com.selrabex.fotoaikeyboard.facesticker4.StickerPackViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.selrabex.fotoaikeyboard.tasks.ApiService;
import com.selrabex.fotoaikeyboard.tasks.StickerApi;

/**
 * Kotlin lambda of arity two that takes the Scope and the ParametersHolder; the index is its only
 * state, so one class serves every definition.
 */
public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory promotionStateFactory;
    public static final ViewModelFactory avatarViewModelFactory;
    public static final ViewModelFactory avatarGenerationViewModelFactory;
    public static final ViewModelFactory uploadRepositoryFactory;
    public static final ViewModelFactory stickerPackViewModelFactory;
    public static final ViewModelFactory downloadStateViewModelFactory;
    public static final ViewModelFactory roomStickerViewModelFactory;
    public static final ViewModelFactory avatarUploadViewModelFactory;
    public static final ViewModelFactory faceDetectorHelperFactory;
    public static final ViewModelFactory avatarListViewModelFactory;
    /** The AI avatar tab's categories view model. */
    public static final ViewModelFactory aiAvatarViewModelFactory = new ViewModelFactory(10);
    /**
     * Fixed for the life of the instance; any value outside 0 to 8 falls through to the default
     * case and builds an AvatarPackViewModel.
     */
    public final int index;

    static {
        // Indices 0 to 9 are set here; index 10 comes from its own field initializer, which Java
        // runs first because it appears earlier in the class text. Each index must agree with the
        // class registered for its field. For example, index 2 is stored in
        // avatarGenerationViewModelFactory and builds AvatarCategoryViewModel, the class
        // AppModuleInitializer registers with it.
        ViewModelFactory viewModelFactory0 = new ViewModelFactory(0);
        promotionStateFactory = viewModelFactory0;
        ViewModelFactory viewModelFactory1 = new ViewModelFactory(1);
        avatarViewModelFactory = viewModelFactory1;
        ViewModelFactory viewModelFactory2 = new ViewModelFactory(2);
        avatarGenerationViewModelFactory = viewModelFactory2;
        ViewModelFactory viewModelFactory3 = new ViewModelFactory(3);
        uploadRepositoryFactory = viewModelFactory3;
        ViewModelFactory viewModelFactory4 = new ViewModelFactory(4);
        stickerPackViewModelFactory = viewModelFactory4;
        ViewModelFactory viewModelFactory5 = new ViewModelFactory(5);
        downloadStateViewModelFactory = viewModelFactory5;
        ViewModelFactory viewModelFactory6 = new ViewModelFactory(6);
        roomStickerViewModelFactory = viewModelFactory6;
        ViewModelFactory viewModelFactory7 = new ViewModelFactory(7);
        avatarUploadViewModelFactory = viewModelFactory7;
        ViewModelFactory viewModelFactory8 = new ViewModelFactory(8);
        faceDetectorHelperFactory = viewModelFactory8;
        ViewModelFactory viewModelFactory9 = new ViewModelFactory(9);
        avatarListViewModelFactory = viewModelFactory9;
    }

    public ViewModelFactory(int index) {
        // Arity 2 matches Function2 and the two arguments Koin passes: the resolving Scope and the
        // call's parameters.
        super(2);
        this.index = index;
    }

    // Each index builds one view model from the dependencies resolved in the given scope.
    @Override
    public final Object invoke(Object object0, Object object1) {
        // Each branch casts an argument before null-checking it, so an argument of the wrong type
        // fails with ClassCastException before the check runs. Dependencies are resolved by class
        // alone, with no qualifier or parameters. That lookup succeeds only if some loaded module
        // defines ApiService, StickerApi or RoomAppSingleton, and AppModuleInitializer defines
        // none of them.
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(((Scope)object0), "$this$viewModel");
                Intrinsics.checkNotNullParameter(((ParametersHolder)object1), "it");
                ApiService apiService = (ApiService)((Scope)object0).get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                // PromotionState is built with its no-argument constructor, and its service and
                // promotionFlow fields are assigned afterwards, so the returned object already
                // holds both.
                PromotionState promotionState = new PromotionState();
                promotionState.service = apiService;
                // promotionFlow starts out holding null; FetchPromotionTask posts the promotion to it.
                promotionState.promotionFlow = new MutableLiveData(null);
                return promotionState;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(((Scope)object0), "$this$viewModel");
                Intrinsics.checkNotNullParameter(((ParametersHolder)object1), "it");
                // Each call returns a new object, and nothing is cached here; reuse depends only
                // on the Koin definition kind, which AppModuleInitializer sets to Factory.
                return new AvatarViewModel(((ApiService)((Scope)object0).get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(((Scope)object0), "$this$viewModel");
                Intrinsics.checkNotNullParameter(((ParametersHolder)object1), "it");
                return new AvatarCategoryViewModel(((ApiService)((Scope)object0).get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(((Scope)object0), "$this$viewModel");
                Intrinsics.checkNotNullParameter(((ParametersHolder)object1), "it");
                // UploadRepository is the only object here built on StickerApi rather than
                // ApiService.
                return new UploadRepository(((StickerApi)((Scope)object0).get(Reflection.getOrCreateKotlinClass(StickerApi.class), null, null)));
            }
            case 4: {
                Intrinsics.checkNotNullParameter(((Scope)object0), "$this$viewModel");
                Intrinsics.checkNotNullParameter(((ParametersHolder)object1), "it");
                return new StickerPackViewModel(((ApiService)((Scope)object0).get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(((Scope)object0), "$this$viewModel");
                Intrinsics.checkNotNullParameter(((ParametersHolder)object1), "it");
                return new DownloadStateViewModel(((ApiService)((Scope)object0).get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)));
            }
            case 6: {
                Intrinsics.checkNotNullParameter(((Scope)object0), "$this$viewModel");
                Intrinsics.checkNotNullParameter(((ParametersHolder)object1), "it");
                // RoomStickerViewModel is built on the RoomAppSingleton taken from the scope
                // instead of on a network service.
                return new RoomStickerViewModel(((RoomAppSingleton)((Scope)object0).get(Reflection.getOrCreateKotlinClass(RoomAppSingleton.class), null, null)));
            }
            case 7: {
                Intrinsics.checkNotNullParameter(((Scope)object0), "$this$viewModel");
                Intrinsics.checkNotNullParameter(((ParametersHolder)object1), "it");
                ApiService apiService = (ApiService)((Scope)object0).get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                AvatarUploadViewModel avatarUploadViewModel = new AvatarUploadViewModel();
                avatarUploadViewModel.apiService = apiService;
                // The chained assignment stores one MutableLiveData, holding null at first, in
                // both data and mutableData, so a value set through mutableData is what observers
                // of data see; status and mutableStatus share a second instance in the same way.
                avatarUploadViewModel.data = avatarUploadViewModel.mutableData = new MutableLiveData(null);
                avatarUploadViewModel.status = avatarUploadViewModel.mutableStatus = new MutableLiveData(null);
                return avatarUploadViewModel;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(((Scope)object0), "$this$viewModel");
                Intrinsics.checkNotNullParameter(((ParametersHolder)object1), "it");
                return new FaceDetectorHelper(((ApiService)((Scope)object0).get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)));
            }
            case 10:
                // Unlike the other branches, index 10 skips the null checks and never casts the
                // ParametersHolder, so a null Scope surfaces as a NullPointerException from the
                // get call.
                return new AiAvatarViewModel(((ApiService)((Scope)object0).get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)));
            // Index 9, held by avatarListViewModelFactory, has no case of its own and builds its
            // AvatarPackViewModel here.
            default: {
                Intrinsics.checkNotNullParameter(((Scope)object0), "$this$viewModel");
                Intrinsics.checkNotNullParameter(((ParametersHolder)object1), "it");
                return new AvatarPackViewModel(((ApiService)((Scope)object0).get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)));
            }
        }
    }
}
