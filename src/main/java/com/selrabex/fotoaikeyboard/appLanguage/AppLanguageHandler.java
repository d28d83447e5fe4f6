/*
 * Runs the callbacks of the app-language screen through one one-argument function whose variant
 * field picks the branch: variant 0 receives the language list and builds or refreshes the list
 * adapter, 1 and 2 receive clicked views, 3 styles the header of a native ad template, and any
 * other value serves as the back-press callback. All branches read and write fields of the bound
 * activity, chiefly selectedLanguage, which the list branch creates with its preselected row and
 * the confirm click later reads. The confirm click checks the choice against the stored language,
 * logs an analytics event, saves the choice and then either shows the splash interstitial before
 * onboarding or closes the screen.
 */
package com.selrabex.fotoaikeyboard.appLanguage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.preference.PreferenceStore;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.adapters.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.binding2.KeyboardHeaderBinding;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.adcallback.AdCallback;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.tasks5.LanguageCode;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageModel;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.views.DeviceInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Each instance is bound to one activity and one variant; the Lambda super call with 1 records
 * that invoke takes one argument.
 */
public final class AppLanguageHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in both invoke and handleClick; 1 means a back click, while 2 falls to
     * the confirm branch of handleClick.
     */
    public final int variant;
    public final AppLanguageActivity activity;

    public AppLanguageHandler(AppLanguageActivity activity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Variant 1 turns a click into a back press; every other variant confirms the selected
     * language, so invoke's case 2 lands here in the default branch.
     */
    public final void handleClick(View view) {
        int i = this.variant;
        AppLanguageActivity activity = this.activity;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Goes through the dispatcher rather than calling finish, so enabled callbacks
                // registered on it, such as this class's default variant, handle the press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The duplicate check only runs when an adapter, a selected model and its code all
                // exist; otherwise the click goes straight to logging and saving.
                MultiTypeAdapter multiTypeAdapter = activity.selectedLanguage;
                if (multiTypeAdapter != null) {
                    AppLanguageModel appLanguageModel = (AppLanguageModel) multiTypeAdapter.selectedModel;
                    if (appLanguageModel != null) {
                        String languageCode = appLanguageModel.getLanguageCode();
                        if (languageCode != null) {
                            PreferenceStore preferenceStore = activity.preferenceStore;
                            LanguageCode storedCode;
                            String storedValue;
                            if (preferenceStore != null && (storedCode = preferenceStore.getLanguageCode()) != null) {
                                storedValue = storedCode.getValue();
                            } else {
                                storedValue = null;
                            }
                            // String.valueOf turns a missing stored code into the text "null", so
                            // with nothing stored no real code matches; with "en" selected and
                            // "en" stored, the click stops here with a toast.
                            if (languageCode.equals(String.valueOf(storedValue))) {
                                String selectedCode = null;
                                // Reads the selection again: a null code shows the prompt to pick
                                // a language, any other code shows the already-selected toast, and
                                // neither path saves anything.
                                MultiTypeAdapter currentAdapter = activity.selectedLanguage;
                                if (currentAdapter != null) {
                                    AppLanguageModel currentModel = (AppLanguageModel) currentAdapter.selectedModel;
                                    if (currentModel != null) {
                                        selectedCode = currentModel.getLanguageCode();
                                    }
                                }
                                if (selectedCode == null) {
                                    ToastUtils.showToast(activity, R.string.select_app_language);
                                    return;
                                }
                                ToastUtils.showToast(activity, R.string.this_language_already_selected);
                                return;
                            }
                        }
                    }
                }
                // The event name depends on the entry flow: screen_app_lang_spl when coming from
                // splash or settings, screen_app_lang otherwise; nulling and then refilling
                // string2 is how that choice is made.
                String string2 = ResourceUtils.getString(activity, R.string.screen_app_lang_spl);
                if (!activity.isFromSplashOrSetting()) {
                    string2 = null;
                }
                if (string2 == null) {
                    string2 = ResourceUtils.getString(activity, R.string.screen_app_lang);
                }
                AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
                Bundle bundle = new Bundle();
                String string3 = ResourceUtils.getString(activity, R.string.event_key_name);
                String languageName = null;
                MultiTypeAdapter multiTypeAdapter3 = activity.selectedLanguage;
                if (multiTypeAdapter3 != null) {
                    AppLanguageModel selectedModel = (AppLanguageModel) multiTypeAdapter3.selectedModel;
                    if (selectedModel != null) {
                        languageName = selectedModel.getLanguageName();
                    }
                }
                // The selected language name is sent under the event_key_name key; with no
                // selection it is sent as the text "null".
                bundle.putString(string3, String.valueOf(languageName));
                AnalyticsTracker.logEventWithDefaults(tracker, string2, bundle, false, 4);
                // In the splash or settings flow the choice is saved with logEvent, a LaunchAction
                // that parses a code and sets the locale, and the first-launch preference is
                // written as false before the splash interstitial is requested.
                if (activity.isFromSplashOrSetting()) {
                    activity.saveSelectedLanguage(LaunchAction.logEvent);
                    LinkedHashMap cache = PreferenceStore2.cache;
                    String firstLaunchKey = ResourceUtils.getString(activity, R.string.pref_key_is_first_launch);
                    PreferenceStore2.write(Boolean.FALSE, firstLaunchKey);
                    // One navigation object with variant 0 is passed as all three callback
                    // arguments, so each of them runs the same keyboard onboarding navigation and
                    // closes this screen.
                    AppLanguageNavigation appLanguageNavigation = new AppLanguageNavigation(activity, 0);
                    AdDisplayHelper.showInterstitialAd2(activity, ResourceUtils.getString(activity, R.string.activity_setting_app_language), ResourceUtils.getString(activity, R.string.ads_map_splash), true, activity.adConfig.getSplashInterstitialEnabled(), appLanguageNavigation, appLanguageNavigation, appLanguageNavigation, 80);
                } else {
                    // Outside that flow the screen is finished first, then the choice is saved
                    // with launchAppLanguage, which likewise parses a code and sets the locale.
                    activity.finish();
                    activity.saveSelectedLanguage(LaunchAction.launchAppLanguage);
                }
                return;
            }
        }
    }

    /**
     * Dispatches on variant and returns Unit for every branch; the argument type depends on the
     * variant: a list, a View, a header binding or a back-press callback.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        AppLanguageActivity activity = this.activity;
        switch (i) {
            case 0: {
                // A null list is ignored; the first non-null list builds the adapter, and later
                // lists only replace its items.
                ArrayList arrayList = (ArrayList) obj;
                if (arrayList != null) {
                    MultiTypeAdapter multiTypeAdapter = activity.selectedLanguage;
                    if (multiTypeAdapter == null) {
                        String language;
                        try {
                            Object coroutineHelper = AppUtilsKt.dimensionCalculator;
                            try {
                                // Takes the language of the first locale in the configuration; any
                                // failure while reading it uses the default_app_language string.
                                language = activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
                                Intrinsics.checkNotNull(language);
                            } catch (Exception e) {
                                language = ResourceUtils.getString(activity, R.string.default_app_language);
                            }
                            // The device language is used only when the list offers it
                            String matched = null;
                            if (!arrayList.isEmpty()) {
                                Iterator it = arrayList.iterator();
                                while (it.hasNext()) {
                                    AppLanguageModel appLanguageModel = (AppLanguageModel) it.next();
                                    if (Intrinsics.areEqual(appLanguageModel.getLanguageCode(), language)) {
                                        matched = language;
                                        break;
                                    }
                                }
                            }
                            // Example: device language "fr" with no "fr" row leaves matched null,
                            // so the default_app_language string is used instead.
                            language = matched;
                            if (language == null) {
                                language = ResourceUtils.getString(activity, R.string.default_app_language);
                            }
                        } catch (Exception e) {
                            language = ResourceUtils.getString(activity, R.string.default_app_language);
                        }
                        // Vertical, non-reversed list layout, kept on the activity for the
                        // recycler view.
                        activity.layoutManager = new LinearLayoutManager(activity, 1, false);
                        AppLanguageModel selectedModel = null;
                        Iterator it2 = arrayList.iterator();
                        // Picks the preselected row: a stored language code wins, and only when
                        // there is no store or no stored code is the device or default language
                        // used; for example, stored "de" selects the "de" row even on a French
                        // device. If no row matches, the adapter starts with no selection.
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            String code = ((AppLanguageModel) next).getLanguageCode();
                            String target;
                            PreferenceStore preferenceStore = activity.preferenceStore;
                            LanguageCode storedCode;
                            if (preferenceStore == null || (storedCode = preferenceStore.getLanguageCode()) == null
                                    || (target = storedCode.getValue()) == null) {
                                target = language;
                            }
                            if (Intrinsics.areEqual(code, target)) {
                                selectedModel = (AppLanguageModel) next;
                                break;
                            }
                        }
                        // The adapter goes into selectedLanguage, which handleClick reads for the
                        // duplicate check, the analytics name and the save.
                        activity.selectedLanguage = new MultiTypeAdapter(activity, arrayList, selectedModel);
                        PageLayoutBinding pageLayoutBinding = activity.binding;
                        // The list lives in the binding's footerView; a null binding leaves the
                        // adapter unattached.
                        RecyclerView recyclerView = pageLayoutBinding != null ? (RecyclerView) pageLayoutBinding.footerView : null;
                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(activity.layoutManager);
                        }
                        PageLayoutBinding pageLayoutBinding2 = activity.binding;
                        RecyclerView recyclerView2 = pageLayoutBinding2 != null ? (RecyclerView) pageLayoutBinding2.footerView : null;
                        if (recyclerView2 != null) {
                            recyclerView2.setAdapter(activity.selectedLanguage);
                        }
                        // Starts FindLanguagePositionJob on the IO scope with the list, the device
                        // or default language computed above (not the stored code) and the
                        // activity.
                        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new FindLanguagePositionJob(arrayList, language, activity, null), 3);
                        return unit;
                    }
                    // A refresh swaps the items and redraws the whole list; this code leaves the
                    // adapter's selected model as it was.
                    multiTypeAdapter.setItems(arrayList);
                    multiTypeAdapter.notifyDataSetChanged();
                }
                return unit;
            }
            // Both click variants share handleClick, which tells back from confirm by variant.
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3: {
                // Gives the template's title view the green ad button background and passes the
                // onboarding button colour to DeviceInfo.applyColor.
                KeyboardHeaderBinding keyboardHeaderBinding = (KeyboardHeaderBinding) obj;
                Intrinsics.checkNotNullParameter(keyboardHeaderBinding, "$this$bigNativeTemplateView");
                Drawable drawable = ResourceUtils.getDrawable(activity, R.drawable.ad_btn_bg_green);
                TextView textView = keyboardHeaderBinding.titleView;
                textView.setBackground(drawable);
                DeviceInfo.applyColor(textView, ContextCompat.getColor(activity, R.color.bg_onboarding_button));
                return unit;
            }
            default: {
                // Only outside the splash or settings flow is a back interstitial requested, gated
                // by BackAdHelper.backAdEnabled, with variant 1 navigation wrapped in AdCallback
                // kinds 1, 2 and 3; in the splash or settings flow this callback does nothing.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                if (!activity.isFromSplashOrSetting()) {
                    AppLanguageNavigation appLanguageNavigation2 = new AppLanguageNavigation(activity, 1);
                    AdDisplayHelper.showInterstitialAd2(activity, ResourceUtils.getString(activity, R.string.activity_setting_app_language), ResourceUtils.getString(activity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled, new AdCallback(1, appLanguageNavigation2), new AdCallback(2, appLanguageNavigation2), new AdCallback(3, appLanguageNavigation2), 72);
                }
                return unit;
            }
        }
    }
}
