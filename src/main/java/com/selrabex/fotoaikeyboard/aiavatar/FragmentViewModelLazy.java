/*
 * Lazily produces one view model for a fragment, with the concrete class picked by an integer
 * index fixed at construction. When invoked, it forwards to resolveViewModel, which asks the
 * factory for a ViewModelStoreOwner and takes that owner's store, the fragment's default creation
 * extras and the fragment's Koin scope. It passes these, with the chosen class, to
 * ViewUtils.createViewModel. Indices 0 to 19 each name a class in their own case, and any other
 * value falls to ThemeTagsViewModel. Nothing is cached in this class: every invoke repeats the
 * whole lookup, so any reuse of an instance depends on the store and on createViewModel.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import androidx.fragment.app.Fragment;

import com.selrabex.fotoaikeyboard.aiavatar.AiAvatarViewModel;
import com.selrabex.fotoaikeyboard.auto.AutoViewModel;
import com.selrabex.fotoaikeyboard.background2.BackgroundViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import com.selrabex.fotoaikeyboard.diy2.DiyViewModel;
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysViewModel;
import com.selrabex.fotoaikeyboard.diysound.SoundFragmentBase;
import com.selrabex.fotoaikeyboard.effect.DiyRepositoryViewModel;
import com.selrabex.fotoaikeyboard.facesticker4.RoomStickerViewModel;
import com.selrabex.fotoaikeyboard.facesticker4.StickerPackViewModel;
import com.selrabex.fotoaikeyboard.api.HomeViewModel;
import com.selrabex.fotoaikeyboard.instafont.FontRepository;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;
import com.selrabex.fotoaikeyboard.shared.SharedViewModel;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import com.selrabex.fotoaikeyboard.sticker2.StickerListViewModel;
import com.selrabex.fotoaikeyboard.storeload.AdStore;
import com.selrabex.fotoaikeyboard.storeload.ItemSource;
import com.selrabex.fotoaikeyboard.storeload.StoreViewModel;
import com.selrabex.fotoaikeyboard.theme.ThemeTagsViewModel;

public final class FragmentViewModelLazy extends Lambda implements Function0 {
    /**
     * Selects the class in resolveViewModel: 0 to 19 map to explicit cases, and any other value,
     * such as -1 or 20, selects ThemeTagsViewModel. The field is final, so a given instance
     * resolves the same class on every call.
     */
    public final int index;
    /**
     * Supplies the default creation extras and the Koin scope in every case; it is the store owner
     * only if the factory returns this same fragment.
     */
    public final Fragment fragment;
    /**
     * Invoked again on every resolve, and its result is cast to ViewModelStoreOwner, so a result
     * of any other type throws ClassCastException; the store of that owner decides where the view
     * model is kept.
     */
    public final Function0 factory;

    /**
     * The factory is a FragmentProvider, whose invoke returns the fragment it holds. Passing this
     * same fragment to the provider scopes the view model to this fragment's own store, while a
     * different fragment makes the store that fragment's.
     */
    public FragmentViewModelLazy(Fragment fragment, FragmentProvider factory, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.factory = factory;
    }

    // Creates the view model class selected by index in the store of the factory's owner.
    public final ViewModel resolveViewModel() {
        // Every case returns directly, so there is no fall-through, and each case builds its own
        // locals instead of sharing them across branches.
        switch (index) {
            case 0:

                // The owner's store is fetched first; for a Fragment owner, getViewModelStore
                // throws IllegalStateException when the fragment is not yet attached to a
                // FragmentManager, so this lazy must be invoked only after attachment.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                // Extras always come from this fragment rather than from the factory's owner, so
                // the two sources can differ when the provider holds another fragment.
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                // Checks the platform call's result: a null extras object stops here with an
                // exception carrying this message, before createViewModel is reached.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                // Despite its name, this local holds the fragment's Koin Scope as returned by
                // getKoinScope, not a saved-state owner; it is passed as the last argument to
                // createViewModel.
                Scope savedStateOwner = AndroidKoinScopeExtKt.getKoinScope(fragment);

                // The Java class is turned into a Kotlin KClass through Reflection to match
                // createViewModel's first parameter. Each later case repeats this same four-step
                // sequence of store, extras, check and scope, and only the class argument differs.
                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(AiAvatarViewModel.class), viewModelStore, defaultViewModelCreationExtras, savedStateOwner);

            case 1:

                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras2 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras2, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner2 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                // The pack list screen (AiAvatarState) reads this as its AvatarPackViewModel.
                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.avatar2.AvatarPackViewModel.class), viewModelStore2, defaultViewModelCreationExtras2, savedStateOwner2);

            case 2:

                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras3 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras3, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner3 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(StickerPackViewModel.class), viewModelStore3, defaultViewModelCreationExtras3, savedStateOwner3);

            case 3:

                ViewModelStore viewModelStore4 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras4 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras4, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner4 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(RoomStickerViewModel.class), viewModelStore4, defaultViewModelCreationExtras4, savedStateOwner4);

            case 4:

                ViewModelStore viewModelStore5 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras5 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras5, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner5 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(AutoViewModel.class), viewModelStore5, defaultViewModelCreationExtras5, savedStateOwner5);

            case 5:

                ViewModelStore viewModelStore6 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras6 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras6, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner6 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                // Worked example: new FragmentViewModelLazy(f, new FragmentProvider(f, 0),
                // 5).invoke() takes case 5 in invoke and then case 5 here. It fetches f's store,
                // f's extras and f's Koin scope, and returns whatever createViewModel gives for
                // BackgroundViewModel.
                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(BackgroundViewModel.class), viewModelStore6, defaultViewModelCreationExtras6, savedStateOwner6);

            case 6:

                ViewModelStore viewModelStore7 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras7 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras7, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner7 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(DiyRepositoryViewModel.class), viewModelStore7, defaultViewModelCreationExtras7, savedStateOwner7);

            case 7:

                ViewModelStore viewModelStore8 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras8 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras8, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner8 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                // Index 7 uses the DiyViewModel from the adapter package, written fully qualified
                // because the imported DiyViewModel used at index 9 is a different class from diy2
                // with the same simple name. Changing the qualifier would change which class index
                // 7 resolves.
                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.adapter.DiyViewModel.class), viewModelStore8, defaultViewModelCreationExtras8, savedStateOwner8);

            case 8:

                ViewModelStore viewModelStore9 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras9 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras9, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner9 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(DiyKeysViewModel.class), viewModelStore9, defaultViewModelCreationExtras9, savedStateOwner9);

            case 9:

                ViewModelStore viewModelStore10 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras10 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras10, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner10 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                // This is the imported diy2 DiyViewModel, not the adapter class that index 7
                // requests.
                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(DiyViewModel.class), viewModelStore10, defaultViewModelCreationExtras10, savedStateOwner10);

            case 10:

                ViewModelStore viewModelStore11 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras11 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras11, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner11 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(SoundFragmentBase.class), viewModelStore11, defaultViewModelCreationExtras11, savedStateOwner11);

            case 11:

                ViewModelStore viewModelStore12 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras12 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras12, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner12 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                // Indices 11, 13 and 16 all request SharedViewModel with the same four inputs, so
                // the three differ only if the factory returns different owners. With one owner,
                // whether they yield one shared instance is decided by createViewModel and the
                // store.
                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(SharedViewModel.class), viewModelStore12, defaultViewModelCreationExtras12, savedStateOwner12);

            case 12:

                ViewModelStore viewModelStore13 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras13 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras13, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner13 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), viewModelStore13, defaultViewModelCreationExtras13, savedStateOwner13);

            case 13:

                ViewModelStore viewModelStore14 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras14 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras14, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner14 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                // Same class and inputs as index 11; editing only one of the three SharedViewModel
                // cases makes these indices resolve different classes.
                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(SharedViewModel.class), viewModelStore14, defaultViewModelCreationExtras14, savedStateOwner14);

            case 14:

                ViewModelStore viewModelStore15 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras15 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras15, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner15 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(StoreViewModel.class), viewModelStore15, defaultViewModelCreationExtras15, savedStateOwner15);

            case 15:

                ViewModelStore viewModelStore16 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras16 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras16, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner16 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(StickerListViewModel.class), viewModelStore16, defaultViewModelCreationExtras16, savedStateOwner16);

            case 16:

                ViewModelStore viewModelStore17 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras17 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras17, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner17 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                // Third request for SharedViewModel, matching indices 11 and 13.
                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(SharedViewModel.class), viewModelStore17, defaultViewModelCreationExtras17, savedStateOwner17);

            case 17:

                ViewModelStore viewModelStore18 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras18 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras18, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner18 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(FontRepository.class), viewModelStore18, defaultViewModelCreationExtras18, savedStateOwner18);

            case 18:

                ViewModelStore viewModelStore19 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras19 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras19, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner19 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(AdStore.class), viewModelStore19, defaultViewModelCreationExtras19, savedStateOwner19);

            case 19:

                ViewModelStore viewModelStore20 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras20 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras20, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner20 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.storeload.StoreLoadViewModel.class), viewModelStore20, defaultViewModelCreationExtras20, savedStateOwner20);

            // Reached for any index other than 0 to 19, including negative values; for example,
            // index 20 or -1 yields ThemeTagsViewModel, so an out-of-range index still returns a
            // view model instead of throwing.
            default:

                ViewModelStore viewModelStore21 = ((ViewModelStoreOwner) factory.invoke()).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras21 = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras21, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner21 = AndroidKoinScopeExtKt.getKoinScope(fragment);

                return ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(ThemeTagsViewModel.class), viewModelStore21, defaultViewModelCreationExtras21, savedStateOwner21);
        }
    }

    /**
     * The Function0 entry point used by whoever holds this lazy. Each branch, default included,
     * calls resolveViewModel, so the mapping from index to class lives only in that method, and a
     * new class needs a case added there.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return resolveViewModel();
            case 1:
                return resolveViewModel();
            case 2:
                return resolveViewModel();
            case 3:
                return resolveViewModel();
            case 4:
                return resolveViewModel();
            case 5:
                return resolveViewModel();
            case 6:
                return resolveViewModel();
            case 7:
                return resolveViewModel();
            case 8:
                return resolveViewModel();
            case 9:
                return resolveViewModel();
            case 10:
                return resolveViewModel();
            case 11:
                return resolveViewModel();
            case 12:
                return resolveViewModel();
            case 13:
                return resolveViewModel();
            case 14:
                return resolveViewModel();
            case 15:
                return resolveViewModel();
            case 16:
                return resolveViewModel();
            case 17:
                return resolveViewModel();
            case 18:
                return resolveViewModel();
            case 19:
                return resolveViewModel();
            default:
                // Like every branch above, the default branch defers to resolveViewModel, whose
                // own default picks ThemeTagsViewModel for unlisted indices.
                return resolveViewModel();
        }
    }
}
