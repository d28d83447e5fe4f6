/*
 * Resolves one of a fixed set of view model classes for an Android activity through Koin, and
 * hands the result out through Kotlin's zero-argument function interface, so it can go wherever a
 * Function0<ViewModel> producer is expected. The owner activity and an integer index are fixed at
 * construction, and each invoke call forwards to createViewModel. That method switches on the
 * index to pick a Kotlin class, then reads the owner's ViewModelStore, its default CreationExtras
 * and its Koin scope. It null-checks the store and the extras and passes all four values to
 * ViewUtils.getViewModel, returning that result unchanged. Nothing is cached here, so every
 * invocation repeats these lookups against the owner.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.selrabex.fotoaikeyboard.avatar2.AvatarResultViewModel;
import com.selrabex.fotoaikeyboard.avatar2.AvatarViewModel;
import com.selrabex.fotoaikeyboard.avatar2.PromotionState;
import com.selrabex.fotoaikeyboard.avatar2.UploadRepository;
import com.selrabex.fotoaikeyboard.api2.CommentRepository;
import com.selrabex.fotoaikeyboard.background2.DiyStateViewModel;
import com.selrabex.fotoaikeyboard.base.Presenter;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import com.selrabex.fotoaikeyboard.emoji.EmojiRepository;
import com.selrabex.fotoaikeyboard.facedetection.FaceDetectorHelper;
import com.selrabex.fotoaikeyboard.facesticker4.DownloadStateViewModel;
import com.selrabex.fotoaikeyboard.settingactions.FeedbackViewModel;
import com.selrabex.fotoaikeyboard.feedback3.FeedbackDataSource;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.api.HomeViewModel;
import com.selrabex.fotoaikeyboard.instafont.FontRepository;
import com.selrabex.fotoaikeyboard.appLanguage.LanguageStore;
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel;
import androidx.activity.ComponentActivity;
import com.selrabex.fotoaikeyboard.onboarding2.LiveDataHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import com.selrabex.fotoaikeyboard.sticker2.StickerDetailViewModel;
import com.selrabex.fotoaikeyboard.theme.ThemeHashTagViewModel;
import com.selrabex.fotoaikeyboard.util.ViewUtils;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Zero-argument producer of a ViewModel. One instance is bound to a single owner and a single
 * index, and both are fixed at construction.
 */
public final class ViewModelFactory extends Lambda<ViewModel> implements Function0<ViewModel> {
    /**
     * Picks the branch in createViewModel. Values 0 through 27 each have their own case, and every
     * other value, including negatives and 28 upward, reaches the default branch. Several values
     * lead to the same class, so the index is not a one-to-one key for a class: for example, 12,
     * 14, 17 and 23 all resolve LanguageViewModel.
     */
    public final int index;
    /**
     * Activity whose ViewModelStore, default CreationExtras and Koin scope are read again on every
     * call, not at construction. It is held in this final field for as long as the producer itself
     * is reachable.
     */
    public final ComponentActivity owner;

    /**
     * Stores both values without checks. Any int is accepted, because out-of-range values simply
     * take the default branch. A null owner is not rejected here either; it would only fail at the
     * first getViewModelStore call inside createViewModel.
     */
    public ViewModelFactory(ComponentActivity owner, int i) {
        // Passes arity 0 to the Kotlin Lambda base, which is the number of parameters it reports;
        // this has to agree with Function0 and with the no-argument invoke below.
        super(0);
        this.index = i;
        this.owner = owner;
    }

    /**
     * Builds the result afresh on every call from the owner's current store, extras and scope.
     * Nothing is stored on this object, so whether two calls return the same instance rests on
     * ViewUtils.getViewModel and the store it is given. For example, a producer built with index
     * 12 returns whatever ViewUtils.getViewModel resolves for LanguageViewModel against this
     * owner. Each case runs the same five steps in the same order, and only the class literal
     * differs between them.
     */
    public final ViewModel createViewModel() {
        // index selects which view model class is resolved for the owner
        switch (index) {
            // Indices 0 and 1 both resolve FaceDetectorHelper with identical steps, so swapping
            // one for the other changes nothing observable here.
            case 0:
                // The store is read first but null-checked only after the Koin scope has been
                // fetched, so a null store is reported after that lookup has already run.
                // ComponentActivity throws IllegalStateException from this getter while the
                // activity is not yet attached to its Application, so invoke must not run that
                // early.
                ViewModelStore viewModelStore = owner.getViewModelStore();
                // These are the owner's default extras, taken as they are at call time. They are
                // the third argument to ViewUtils.getViewModel.
                CreationExtras getDefaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                // Throws with a message naming this.defaultViewModelCreationExtras if the owner
                // returned null. The check runs before any Koin lookup happens, so a null here
                // stops the call before the scope is touched.
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                // Scope that Koin's Android extension associates with the owner activity. It is
                // the last argument to ViewUtils.getViewModel in every case.
                Scope savedStateOwner = AndroidKoinScopeExtKt.getKoinScope(owner);
                // Converts the Java class to the KClass form that ViewUtils.getViewModel takes.
                // The type argument of this KClass is the only thing that differs from one case to
                // the next.
                KClass<FaceDetectorHelper> orCreateKotlinClass = Reflection.getOrCreateKotlinClass(FaceDetectorHelper.class);
                // The store check runs after the scope lookup. If both the store and the scope
                // lookup would fail, the scope failure surfaces first.
                Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
                // Argument order is class, store, extras, scope, and every case keeps that order.
                // The returned value goes straight back to invoke without any cast or wrapping
                // beyond the declared ViewModel type.
                return ViewUtils.getViewModel(orCreateKotlinClass, viewModelStore, getDefaultViewModelCreationExtras, savedStateOwner);
            // Duplicate of index 0: the same FaceDetectorHelper class and the same four arguments.
            case 1:
                ViewModelStore viewModelStore2 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras2 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras2, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner2 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<FaceDetectorHelper> orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(FaceDetectorHelper.class);
                Intrinsics.checkNotNullParameter(viewModelStore2, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass2, viewModelStore2, getDefaultViewModelCreationExtras2, savedStateOwner2);
            // Index 2 resolves Presenter, and index 10 below does exactly the same.
            case 2:
                ViewModelStore viewModelStore3 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras3 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras3, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner3 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<Presenter> orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(Presenter.class);
                Intrinsics.checkNotNullParameter(viewModelStore3, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass3, viewModelStore3, getDefaultViewModelCreationExtras3, savedStateOwner3);
            // Index 3 resolves UploadRepository. It is the only index that names this class.
            case 3:
                ViewModelStore viewModelStore4 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras4 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras4, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner4 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<UploadRepository> orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(UploadRepository.class);
                Intrinsics.checkNotNullParameter(viewModelStore4, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass4, viewModelStore4, getDefaultViewModelCreationExtras4, savedStateOwner4);
            // Indices 4 and 5 resolve two different classes from the same avatar2 package:
            // AvatarViewModel here and AvatarResultViewModel in the next case.
            case 4:
                ViewModelStore viewModelStore5 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras5 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras5, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner5 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<AvatarViewModel> orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(AvatarViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore5, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass5, viewModelStore5, getDefaultViewModelCreationExtras5, savedStateOwner5);
            // Second of the two avatar2 classes, used by index 5 only.
            case 5:
                ViewModelStore viewModelStore6 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras6 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras6, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner6 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<AvatarResultViewModel> orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(AvatarResultViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore6, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass6, viewModelStore6, getDefaultViewModelCreationExtras6, savedStateOwner6);
            // Index 6 resolves PromotionState, and only this index uses it.
            case 6:
                ViewModelStore viewModelStore7 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras7 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras7, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner7 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<PromotionState> orCreateKotlinClass7 = Reflection.getOrCreateKotlinClass(PromotionState.class);
                Intrinsics.checkNotNullParameter(viewModelStore7, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass7, viewModelStore7, getDefaultViewModelCreationExtras7, savedStateOwner7);
            // Index 7 resolves DownloadStateViewModel from facesticker4.
            case 7:
                ViewModelStore viewModelStore8 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras8 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras8, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner8 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<DownloadStateViewModel> orCreateKotlinClass8 = Reflection.getOrCreateKotlinClass(DownloadStateViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore8, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass8, viewModelStore8, getDefaultViewModelCreationExtras8, savedStateOwner8);
            // Index 8 resolves FeedbackDataSource, while index 20 resolves FeedbackViewModel from
            // another package. The two are different classes even though their names are close.
            case 8:
                ViewModelStore viewModelStore9 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras9 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras9, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner9 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<FeedbackDataSource> orCreateKotlinClass9 = Reflection.getOrCreateKotlinClass(FeedbackDataSource.class);
                Intrinsics.checkNotNullParameter(viewModelStore9, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass9, viewModelStore9, getDefaultViewModelCreationExtras9, savedStateOwner9);
            // Index 9 resolves DiyStateViewModel from background2.
            case 9:
                ViewModelStore viewModelStore10 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras10 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras10, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner10 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<DiyStateViewModel> orCreateKotlinClass10 = Reflection.getOrCreateKotlinClass(DiyStateViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore10, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass10, viewModelStore10, getDefaultViewModelCreationExtras10, savedStateOwner10);
            // Same class as index 2, so producers built with index 2 or 10 perform the same
            // lookup.
            case 10:
                ViewModelStore viewModelStore11 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras11 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras11, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner11 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<Presenter> orCreateKotlinClass11 = Reflection.getOrCreateKotlinClass(Presenter.class);
                Intrinsics.checkNotNullParameter(viewModelStore11, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass11, viewModelStore11, getDefaultViewModelCreationExtras11, savedStateOwner11);
            // The HomeViewModel here is the one imported from the api package, and only indices 11
            // and 13 use it. Indices 16, 19, 21 and 25 use a different class with the same simple
            // name from the drawer package.
            case 11:
                ViewModelStore viewModelStore12 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras12 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras12, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner12 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<HomeViewModel> orCreateKotlinClass12 = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore12, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass12, viewModelStore12, getDefaultViewModelCreationExtras12, savedStateOwner12);
            // LanguageViewModel is reached from four indices, 12, 14, 17 and 23, all with
            // identical arguments.
            case 12:
                ViewModelStore viewModelStore13 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras13 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras13, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner13 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<LanguageViewModel> orCreateKotlinClass13 = Reflection.getOrCreateKotlinClass(LanguageViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore13, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass13, viewModelStore13, getDefaultViewModelCreationExtras13, savedStateOwner13);
            // Repeats index 11 and resolves the api package's HomeViewModel.
            case 13:
                ViewModelStore viewModelStore14 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras14 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras14, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner14 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<HomeViewModel> orCreateKotlinClass14 = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore14, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass14, viewModelStore14, getDefaultViewModelCreationExtras14, savedStateOwner14);
            // Second of the four LanguageViewModel indices.
            case 14:
                ViewModelStore viewModelStore15 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras15 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras15, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner15 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<LanguageViewModel> orCreateKotlinClass15 = Reflection.getOrCreateKotlinClass(LanguageViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore15, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass15, viewModelStore15, getDefaultViewModelCreationExtras15, savedStateOwner15);
            // Index 15 resolves EmojiRepository.
            case 15:
                ViewModelStore viewModelStore16 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras16 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras16, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner16 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<EmojiRepository> orCreateKotlinClass16 = Reflection.getOrCreateKotlinClass(EmojiRepository.class);
                Intrinsics.checkNotNullParameter(viewModelStore16, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass16, viewModelStore16, getDefaultViewModelCreationExtras16, savedStateOwner16);
            case 16:
                ViewModelStore viewModelStore17 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras17 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras17, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner17 = AndroidKoinScopeExtKt.getKoinScope(owner);
                // Written with its full name because the simple name HomeViewModel is already
                // bound by the import from the api package. This is the drawer package's class,
                // also used by indices 19, 21 and 25; shortening it would silently switch these
                // cases to the api class.
                KClass<com.selrabex.fotoaikeyboard.drawer.HomeViewModel> orCreateKotlinClass17 = Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.drawer.HomeViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore17, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass17, viewModelStore17, getDefaultViewModelCreationExtras17, savedStateOwner17);
            // Third LanguageViewModel index, identical to 12 and 14.
            case 17:
                ViewModelStore viewModelStore18 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras18 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras18, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner18 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<LanguageViewModel> orCreateKotlinClass18 = Reflection.getOrCreateKotlinClass(LanguageViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore18, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass18, viewModelStore18, getDefaultViewModelCreationExtras18, savedStateOwner18);
            // Index 18 resolves LiveDataHolder from onboarding2.
            case 18:
                ViewModelStore viewModelStore19 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras19 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras19, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner19 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<LiveDataHolder> orCreateKotlinClass19 = Reflection.getOrCreateKotlinClass(LiveDataHolder.class);
                Intrinsics.checkNotNullParameter(viewModelStore19, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass19, viewModelStore19, getDefaultViewModelCreationExtras19, savedStateOwner19);
            // Drawer package HomeViewModel again, as for index 16, so it must stay fully
            // qualified.
            case 19:
                ViewModelStore viewModelStore20 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras20 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras20, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner20 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<com.selrabex.fotoaikeyboard.drawer.HomeViewModel> orCreateKotlinClass20 = Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.drawer.HomeViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore20, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass20, viewModelStore20, getDefaultViewModelCreationExtras20, savedStateOwner20);
            // Index 20 resolves FeedbackViewModel from settingactions.
            case 20:
                ViewModelStore viewModelStore21 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras21 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras21, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner21 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<FeedbackViewModel> orCreateKotlinClass21 = Reflection.getOrCreateKotlinClass(FeedbackViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore21, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass21, viewModelStore21, getDefaultViewModelCreationExtras21, savedStateOwner21);
            // Third of the four indices for the drawer package HomeViewModel.
            case 21:
                ViewModelStore viewModelStore22 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras22 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras22, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner22 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<com.selrabex.fotoaikeyboard.drawer.HomeViewModel> orCreateKotlinClass22 = Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.drawer.HomeViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore22, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass22, viewModelStore22, getDefaultViewModelCreationExtras22, savedStateOwner22);
            // Index 22 resolves LanguageStore, which is a different class from the
            // LanguageViewModel used by indices 12, 14, 17 and 23.
            case 22:
                ViewModelStore viewModelStore23 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras23 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras23, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner23 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<LanguageStore> orCreateKotlinClass23 = Reflection.getOrCreateKotlinClass(LanguageStore.class);
                Intrinsics.checkNotNullParameter(viewModelStore23, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass23, viewModelStore23, getDefaultViewModelCreationExtras23, savedStateOwner23);
            // Last of the four LanguageViewModel indices.
            case 23:
                ViewModelStore viewModelStore24 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras24 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras24, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner24 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<LanguageViewModel> orCreateKotlinClass24 = Reflection.getOrCreateKotlinClass(LanguageViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore24, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass24, viewModelStore24, getDefaultViewModelCreationExtras24, savedStateOwner24);
            // Index 24 resolves StickerDetailViewModel.
            case 24:
                ViewModelStore viewModelStore25 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras25 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras25, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner25 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<StickerDetailViewModel> orCreateKotlinClass25 = Reflection.getOrCreateKotlinClass(StickerDetailViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore25, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass25, viewModelStore25, getDefaultViewModelCreationExtras25, savedStateOwner25);
            // Fourth and last index for the drawer package HomeViewModel.
            case 25:
                ViewModelStore viewModelStore26 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras26 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras26, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner26 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<com.selrabex.fotoaikeyboard.drawer.HomeViewModel> orCreateKotlinClass26 = Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.drawer.HomeViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore26, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass26, viewModelStore26, getDefaultViewModelCreationExtras26, savedStateOwner26);
            // Index 26 resolves FontRepository from instafont.
            case 26:
                ViewModelStore viewModelStore27 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras27 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras27, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner27 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<FontRepository> orCreateKotlinClass27 = Reflection.getOrCreateKotlinClass(FontRepository.class);
                Intrinsics.checkNotNullParameter(viewModelStore27, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass27, viewModelStore27, getDefaultViewModelCreationExtras27, savedStateOwner27);
            // Index 27 resolves CommentRepository. It is the highest index that has its own case.
            case 27:
                ViewModelStore viewModelStore28 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras28 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras28, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner28 = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass<CommentRepository> orCreateKotlinClass28 = Reflection.getOrCreateKotlinClass(CommentRepository.class);
                Intrinsics.checkNotNullParameter(viewModelStore28, "viewModelStore");
                return ViewUtils.getViewModel(orCreateKotlinClass28, viewModelStore28, getDefaultViewModelCreationExtras28, savedStateOwner28);
            // Catches every index outside 0 to 27, so a mistyped or negative index does not throw.
            // It quietly resolves ThemeHashTagViewModel instead. Adding a case for 28 or above
            // takes that value away from this branch.
            default:
                ViewModelStore viewModelStore29 = owner.getViewModelStore();
                CreationExtras getDefaultViewModelCreationExtras29 = owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(getDefaultViewModelCreationExtras29, "this.defaultViewModelCreationExtras");
                Scope savedStateOwner29 = AndroidKoinScopeExtKt.getKoinScope(owner);
                // ThemeHashTagViewModel appears only here, so no explicit index is reserved for
                // it; index 28 or any other unlisted value reaches it.
                KClass<ThemeHashTagViewModel> orCreateKotlinClass29 = Reflection.getOrCreateKotlinClass(ThemeHashTagViewModel.class);
                Intrinsics.checkNotNullParameter(viewModelStore29, "viewModelStore");
                // The default branch still runs the full lookup with the owner's store, extras and
                // scope, so an out-of-range index behaves exactly like a valid one apart from the
                // class it resolves.
                return ViewUtils.getViewModel(orCreateKotlinClass29, viewModelStore29, getDefaultViewModelCreationExtras29, savedStateOwner29);
        }
    }

    /**
     * This is the entry point of Function0. Callers that hold this object as a plain function see
     * only invoke, and each call goes through createViewModel again.
     */
    @Override
    public final ViewModel invoke() {
        // Returns the value from createViewModel directly. It may be a shared or a new instance,
        // depending on ViewUtils.getViewModel and the owner's store.
        return createViewModel();
    }
}
