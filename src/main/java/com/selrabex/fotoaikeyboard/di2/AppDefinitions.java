/*
 * Supplies Koin definition bodies through one Function2 class: each static constant stores an
 * index, and when Koin calls invoke with the resolving Scope and the ParametersHolder, a switch on
 * that index builds one object. Many branches pull their constructor arguments from the same Scope
 * by class, mostly ApiService and RoomAppSingleton. Branches 14 and 15 resolve the two
 * LanguageLoader types that branches 0 and 1 build, so those must be resolvable from the scope
 * first. The ParametersHolder is only null-checked and never read.
 */
package com.selrabex.fotoaikeyboard.di2;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiStore;
import com.selrabex.fotoaikeyboard.api.HomeViewModel;
import com.selrabex.fotoaikeyboard.api2.CommentRepository;
import com.selrabex.fotoaikeyboard.appLanguage.LanguageLoader;
import com.selrabex.fotoaikeyboard.appLanguage.LanguageStore;
import com.selrabex.fotoaikeyboard.base.Presenter;
import com.selrabex.fotoaikeyboard.emoji.EmojiRepository;
import com.selrabex.fotoaikeyboard.instafont.FontRepository;
import com.selrabex.fotoaikeyboard.kaomoji.KaomojiRepository;
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel;
import com.selrabex.fotoaikeyboard.storeload.ItemSource;
import com.selrabex.fotoaikeyboard.textarts.TextArtsViewModel;
import com.selrabex.fotoaikeyboard.avatar2.AvatarResultViewModel;
import com.selrabex.fotoaikeyboard.storeload.AdStore;
import com.selrabex.fotoaikeyboard.onboarding2.LiveDataHolder;
import com.selrabex.fotoaikeyboard.search.SearchViewModel;
import com.selrabex.fotoaikeyboard.settingactions.FeedbackViewModel;
import com.selrabex.fotoaikeyboard.sticker2.StickerDetailViewModel;
import com.selrabex.fotoaikeyboard.storeload.DialogHost;
import com.selrabex.fotoaikeyboard.storeload.StoreViewModel;
import com.selrabex.fotoaikeyboard.storeload.StoreLoadViewModel;
import com.selrabex.fotoaikeyboard.storeload.ApiViewModel;
import com.selrabex.fotoaikeyboard.tasks.ApiService;
import com.selrabex.fotoaikeyboard.theme.ThemeHashTagViewModel;
import com.selrabex.fotoaikeyboard.theme.ThemeTagsViewModel;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factories for the dependency definitions; each instance builds the dependency selected by its index.
 */
public final class AppDefinitions extends Lambda implements Function2 {

    /**
     * Each constant is created once when the class initializes and carries only its index, so
     * handing the same constant to two definitions makes both build the same type. The SINGLE and
     * VIEW_MODEL parts of the names are not checked by this class; only the matching case in
     * invoke decides what gets built.
     */
    public static final AppDefinitions DEFINITION_SINGLE_0 = new AppDefinitions(0);
    public static final AppDefinitions DEFINITION_SINGLE_1 = new AppDefinitions(1);
    /**
     * Constants 2 to 28 pass the viewModel receiver name to their null checks. Some of the types
     * they build are repositories or stores, and nothing here restricts them to view models.
     */
    public static final AppDefinitions DEFINITION_VIEW_MODEL_2 = new AppDefinitions(2);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_3 = new AppDefinitions(3);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_4 = new AppDefinitions(4);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_5 = new AppDefinitions(5);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_6 = new AppDefinitions(6);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_7 = new AppDefinitions(7);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_8 = new AppDefinitions(8);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_9 = new AppDefinitions(9);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_10 = new AppDefinitions(10);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_11 = new AppDefinitions(11);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_12 = new AppDefinitions(12);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_13 = new AppDefinitions(13);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_14 = new AppDefinitions(14);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_15 = new AppDefinitions(15);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_16 = new AppDefinitions(16);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_17 = new AppDefinitions(17);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_18 = new AppDefinitions(18);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_19 = new AppDefinitions(19);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_20 = new AppDefinitions(20);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_21 = new AppDefinitions(21);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_22 = new AppDefinitions(22);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_23 = new AppDefinitions(23);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_24 = new AppDefinitions(24);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_25 = new AppDefinitions(25);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_26 = new AppDefinitions(26);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_27 = new AppDefinitions(27);
    public static final AppDefinitions DEFINITION_VIEW_MODEL_28 = new AppDefinitions(28);
    /**
     * Selects the branch of invoke and is fixed at construction. Values 0 to 27 have their own
     * case, and every other int, including negative ones, reaches the default branch.
     */
    public final int index;

    /**
     * The public constructor accepts any int, so an instance built outside the constants with an
     * unlisted value still works and produces an ApiViewModel.
     */
    public AppDefinitions(int i) {
        // Passes arity 2 to Lambda, matching the two arguments that invoke casts to Scope and
        // ParametersHolder.
        super(2);
        this.index = i;
    }

    /**
     * Koin passes the resolving Scope as obj and the definition parameters as obj2. Each branch
     * casts both, and a ClassCastException follows if other types are passed. Each branch
     * null-checks both and returns a new object. Whether that object is reused depends on how the
     * definition was registered, not on this method.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case returns straight away, so no case falls through into the next.
        switch (index) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // Throws a NullPointerException that names the parameter if the scope is null. The
                // string is used only in that message and changes nothing else.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Builds the appLanguage LanguageLoader with no dependencies. Case 14 resolves
                // this class from the scope.
                return new LanguageLoader();
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder params2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(params2, "it");
                // A second class with the same simple name, from languages2. Scope lookups go by
                // the full class, so this one and the loader in case 0 are separate dependencies.
                // Case 15 resolves this one.
                return new com.selrabex.fotoaikeyboard.languages2.LanguageLoader();
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder params3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params3, "it");
                return new DialogHost();
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder params4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params4, "it");
                return new ItemSource();
            case 4:
                Scope scope5 = (Scope) obj;
                ParametersHolder params5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params5, "it");
                return new StoreLoadViewModel();
            case 5:
                Scope scope6 = (Scope) obj;
                ParametersHolder params6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params6, "it");
                // Built with no ApiService, only the RoomAppSingleton taken from the scope. The
                // two nulls passed to get are the qualifier and the parameters, so the lookup
                // matches the unqualified definition for that class.
                return new FontRepository((RoomAppSingleton) scope6.get(Reflection.getOrCreateKotlinClass(RoomAppSingleton.class), null, null));
            case 6:
                Scope scope7 = (Scope) obj;
                ParametersHolder params7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params7, "it");
                // Cases 6 and 7 each resolve ApiService separately. Whether the two receive the
                // same instance depends on how ApiService is defined in the scope.
                return new ThemeHashTagViewModel((ApiService) scope7.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 7:
                Scope scope8 = (Scope) obj;
                ParametersHolder params8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope8, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params8, "it");
                return new ThemeTagsViewModel((ApiService) scope8.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 8:
                Scope scope9 = (Scope) obj;
                ParametersHolder params9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope9, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params9, "it");
                // The FeedbackDataSource from feedback3 and the view model in case 9 both take
                // only ApiService.
                return new com.selrabex.fotoaikeyboard.feedback3.FeedbackDataSource((ApiService) scope9.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 9:
                Scope scope10 = (Scope) obj;
                ParametersHolder params10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope10, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params10, "it");
                return new FeedbackViewModel((ApiService) scope10.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 10:
                Scope scope11 = (Scope) obj;
                ParametersHolder params11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params11, "it");
                // Cases 10 and 11 build with no arguments, so they never touch the scope and
                // cannot fail on a missing dependency.
                return new AdvanceKamojiStore();
            case 11:
                Scope scope12 = (Scope) obj;
                ParametersHolder params12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope12, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params12, "it");
                return new KaomojiRepository();
            case 12:
                Scope scope13 = (Scope) obj;
                ParametersHolder params13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope13, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params13, "it");
                // AvatarResultViewModel takes only ApiService, whereas AdStore at index
                // 20 needs nothing from the scope.
                return new AvatarResultViewModel((ApiService) scope13.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 13:
                Scope scope14 = (Scope) obj;
                ParametersHolder params14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope14, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params14, "it");
                // A no-argument HomeViewModel from the drawer package. Case 23 builds a different
                // HomeViewModel class that needs ApiService.
                return new com.selrabex.fotoaikeyboard.drawer.HomeViewModel();
            case 14:
                Scope scope15 = (Scope) obj;
                ParametersHolder params15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params15, "it");
                // If the appLanguage LanguageLoader from case 0 cannot be resolved, the scope
                // lookup throws and no LanguageStore is built.
                return new LanguageStore((LanguageLoader) scope15.get(Reflection.getOrCreateKotlinClass(LanguageLoader.class), null, null));
            case 15:
                Scope scope16 = (Scope) obj;
                ParametersHolder params16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope16, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params16, "it");
                // The full class name selects the languages2 loader built by case 1, not the
                // loader built by case 0.
                return new LanguageViewModel((com.selrabex.fotoaikeyboard.languages2.LanguageLoader) scope16.get(Reflection.getOrCreateKotlinClass(com.selrabex.fotoaikeyboard.languages2.LanguageLoader.class), null, null));
            case 16:
                Scope scope17 = (Scope) obj;
                ParametersHolder params17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope17, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params17, "it");
                // Java evaluates the arguments left to right, so ApiService is resolved before
                // RoomAppSingleton. If the first lookup throws, the second is never attempted.
                return new com.selrabex.fotoaikeyboard.sticker2.StickerListViewModel((ApiService) scope17.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (RoomAppSingleton) scope17.get(Reflection.getOrCreateKotlinClass(RoomAppSingleton.class), null, null));
            case 17:
                Scope scope18 = (Scope) obj;
                ParametersHolder params18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope18, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params18, "it");
                // LiveDataHolder needs the same two dependencies as cases 16 and 19, resolved in
                // the same order.
                return new LiveDataHolder((ApiService) scope18.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (RoomAppSingleton) scope18.get(Reflection.getOrCreateKotlinClass(RoomAppSingleton.class), null, null));
            case 18:
                Scope scope19 = (Scope) obj;
                ParametersHolder params19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope19, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params19, "it");
                return new EmojiRepository((ApiService) scope19.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 19:
                Scope scope20 = (Scope) obj;
                ParametersHolder params20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope20, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params20, "it");
                return new StickerDetailViewModel((ApiService) scope20.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (RoomAppSingleton) scope20.get(Reflection.getOrCreateKotlinClass(RoomAppSingleton.class), null, null));
            case 20:
                Scope scope21 = (Scope) obj;
                ParametersHolder params21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope21, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params21, "it");
                // Needs nothing from the scope, so this branch only checks its arguments for null.
                return new AdStore();
            case 21:
                Scope scope22 = (Scope) obj;
                ParametersHolder params22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope22, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params22, "it");
                // Presenter from the base package, built with the ApiService resolved from the
                // scope.
                return new Presenter((ApiService) scope22.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 22:
                Scope scope23 = (Scope) obj;
                ParametersHolder params23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope23, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params23, "it");
                return new TextArtsViewModel();
            case 23:
                Scope scope24 = (Scope) obj;
                ParametersHolder params24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope24, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params24, "it");
                // This HomeViewModel is the api-package class imported at the top, not the drawer
                // class from case 13.
                return new HomeViewModel((ApiService) scope24.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 24:
                Scope scope25 = (Scope) obj;
                ParametersHolder params25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope25, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params25, "it");
                // The view model that fragments share with their parent (profile, chat, GIF tabs).
                scope25.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                // The ApiService lookup above still runs and throws if ApiService cannot be
                // resolved, even though this constructor takes no arguments.
                return new com.selrabex.fotoaikeyboard.shared.SharedViewModel();
            case 25:
                Scope scope26 = (Scope) obj;
                ParametersHolder params26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope26, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params26, "it");
                // Cases 25 to 27 and the default branch all follow the same pattern: a single
                // ApiService dependency resolved from the scope.
                return new SearchViewModel((ApiService) scope26.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 26:
                Scope scope27 = (Scope) obj;
                ParametersHolder params27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope27, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params27, "it");
                return new CommentRepository((ApiService) scope27.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 27:
                Scope scope28 = (Scope) obj;
                ParametersHolder params28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope28, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params28, "it");
                return new StoreViewModel((ApiService) scope28.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));

            // Index 28 and every index without its own case land here, so a new constant needs its
            // own case above this one or it silently builds an ApiViewModel.
            default:
                Scope scope29 = (Scope) obj;
                ParametersHolder params29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope29, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params29, "it");
                // Reached for index 28 and for any index without its own case. It resolves
                // ApiService like the cases above it.
                return new ApiViewModel((ApiService) scope29.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));

        }
    }
}
