/*
 * Dispatches the keyboard languages screen's one-argument callbacks: 0 handles back press, 1
 * forwards a view click to the back dispatcher, 2 shows feedback, 3 adds or removes a keyboard
 * language, and any other id merges a loaded language list. Back press passes three AdCallback
 * wrappers to the interstitial helper, all around one KeyboardLanguageInitializer with id 0, whose
 * step closes the screen. Add and remove update subtypes through the activity's view model or
 * SubtypeManager, then launch LoadLanguagesContinuation to reload. The merge case hands
 * KeyboardLanguagesMergeTask and a KeyboardLanguageInitializer with id 1 to
 * CoroutineScopes.launchInScope.
 */
package com.selrabex.fotoaikeyboard.keyboardLanguage;

import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.adcallback.AdCallback;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks3.KeyboardLanguagesMergeTask;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.languages.LocaleUtils;
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel;
import com.selrabex.fotoaikeyboard.languages2.LoadLanguagesContinuation;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.ui.ToastUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.support.ColorUtil;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;

import java.util.ArrayList;

/**
 * One-argument callbacks of the keyboard language screen; actionId selects which one runs.
 */
public final class KeyboardLanguageBackHandler extends Lambda implements Function1 {
    public final int actionId;
    public final SettingKeyboardLanguagesActivity activity;

    public KeyboardLanguageBackHandler(SettingKeyboardLanguagesActivity activity, int actionId) {
        super(1);
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int actionId = this.actionId;
        SettingKeyboardLanguagesActivity activity = this.activity;
        switch (actionId) {
            case 0:
                // The argument is the OnBackPressedCallback receiver; the check throws if it is
                // null, even though the callback is not used afterwards.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                KeyboardLanguageInitializer initializer = new KeyboardLanguageInitializer(activity, 0);
                if (activity != null) {
                    // All three AdCallback wrappers share the same id-0 initializer, whose step
                    // finishes the screen. The two strings are read from resources at press time,
                    // and backAdEnabled is a shared flag read at the same moment.
                    AdDisplayHelper.showInterstitialAd2(activity, ResourceUtils.getResourceString(activity, R.string.activity_keyboard_language), ResourceUtils.getResourceString(activity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled, new AdCallback(1, initializer), new AdCallback(2, initializer), new AdCallback(3, initializer), 72);
                }

                return Unit.INSTANCE;
            case 1:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The click goes through the back dispatcher instead of finishing directly, so the
                // same handling as a system back press runs.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 2:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                ColorUtil.showFeedback(activity, true);
                return Unit.INSTANCE;
            case 3:
                KeyboardLanguageDataModel keyboardLanguageDataModel = (KeyboardLanguageDataModel) obj;
                Intrinsics.checkNotNullParameter(keyboardLanguageDataModel, "keyboardLanguageDataModel");
                // isSelected picks the branch: true takes the add path and false the remove path.
                boolean isAdded = keyboardLanguageDataModel.isSelected;
                String languageLocalCode = keyboardLanguageDataModel.languageLocalCode;
                if (isAdded) {
                    // An add is ignored entirely while the activity's languageList is empty.
                    if (!activity.languageList.isEmpty()) {
                        KeyboardSubtype keyboardSubtype = LocaleUtils.loadLocaleIcon(activity, languageLocalCode);
                        // When loadLocaleIcon returns null, no subtype is changed and only a toast
                        // is shown.
                        if (keyboardSubtype != null) {
                            try {
                                // The event name joins the resource prefix, the subtype's
                                // localeTag, an underscore and its name. Analytics errors are
                                // printed and swallowed so the add still goes ahead.
                                AnalyticsTracker.logEvent(AnalyticsTracker.Companion.getInstance(), activity.getString(R.string.set_keyboard_lang_language_value) + keyboardSubtype.localeTag + "_" + keyboardSubtype.getName(), null, false, 6);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            LanguageViewModel positionsViewModel = activity.getViewModel();
                            positionsViewModel.getClass();
                            // Subtypes are initialised for the activity before the new one is
                            // added to the shared SubtypeManager and made current.
                            positionsViewModel.initSubtypes(activity);
                            SubtypeManager subtypeManager = SubtypeManager.instance;
                            subtypeManager.addSubtype(keyboardSubtype);
                            subtypeManager.setCurrentSubtype(keyboardSubtype);
                            LanguageViewModel dataViewModel = activity.getViewModel();
                            dataViewModel.getClass();

                            // Reloads the language data in the view model's scope so the list
                            // reflects the added subtype; the false flag is passed as is.
                            CoroutineLauncher.launch(dataViewModel, null, null, new LoadLanguagesContinuation(dataViewModel, activity, false, null), 3);
                        } else {
                            ToastUtils.showToast(activity, "You are not able to set this language");
                        }
                    }
                } else {
                    int flag = SettingKeyboardLanguagesActivity.companionFlag;
                    // Removal goes through the view model by locale code, and then the same reload
                    // runs as on the add path.
                    activity.getViewModel().removeSubtypesByName(activity, languageLocalCode);
                    LanguageViewModel viewModel = activity.getViewModel();
                    viewModel.getClass();
                    CoroutineLauncher.launch(viewModel, null, null, new LoadLanguagesContinuation(viewModel, activity, false, null), 3);
                }

                return Unit.INSTANCE;
            default:
                ArrayList languages = (ArrayList) obj;
                // A null list is ignored and nothing is launched.
                if (languages != null) {
                    int listFlag = SettingKeyboardLanguagesActivity.companionFlag;
                    activity.getClass();
                    CoroutineScopes.launchInScope(new KeyboardLanguagesMergeTask(activity, languages), new KeyboardLanguageInitializer(activity, 1));
                }

                return Unit.INSTANCE;
        }
    }
}
