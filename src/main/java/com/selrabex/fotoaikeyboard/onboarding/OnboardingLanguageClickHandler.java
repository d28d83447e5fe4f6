/*
 * Runs the callbacks of the onboarding keyboard-language screen as one Function1 per kind: 0 fills
 * the language list, 1 is written for an OnBackPressedCallback, 2 and 3 handle button clicks, 4
 * styles the native ad button, 5 tags an intent as coming from onboarding, and any other kind (6
 * is used) acts on a tapped language. The handlers share the activity's selectedLanguages list,
 * the saved "languages" JSON and the "languageSingleSubType" map. Kind 0 wires kind 6 into the
 * adapter as its item callback, and kind 6 uses kind 5 to tag the intent that opens the settings
 * screen.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.binding2.KeyboardMediumCardBinding;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.menu.KeyboardMenuAdapter;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.languages.LocaleUtils;
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel;
import kotlin.jvm.internal.TypeIntrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.ranges.RangeChecks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnBoardingKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnboardingTestKeyboardActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.latestFlow.view_models.KeyboardLanguageListTypeToken;
import com.selrabex.fotoaikeyboard.utils.SingleSubTypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class OnboardingLanguageClickHandler extends Lambda implements Function1 {
    // Selects which of the bundled callbacks this instance runs
    public final int kind;
    /**
     * Activity whose selectedLanguages, binding and view model these callbacks read or change.
     */
    public final OnBoardingKeyboardLanguageActivity activity;

    public OnboardingLanguageClickHandler(OnBoardingKeyboardLanguageActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                ArrayList<KeyboardLanguageDataModel> arrayList = (ArrayList) obj;
                // A null list leaves the screen unchanged.
                if (arrayList != null) {
                    if (!this.activity.selectedLanguages.isEmpty()) {
                        // Carry the selection state of already chosen languages over to the loaded list
                        ArrayList savedLanguages = new ArrayList(this.activity.selectedLanguages);
                        // The map is sized from the number of saved languages, and any capacity
                        // below 16 is raised to 16.
                        int capacity = ResourceUtils.mapCapacity(ListUtils.collectionSizeOrDefault(savedLanguages, 10));
                        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (Object savedLanguage : savedLanguages) {
                            // Keyed by languageLocalCode; if two saved entries share a code, the
                            // later one wins.
                            map.put(((KeyboardLanguageDataModel) savedLanguage).languageLocalCode, savedLanguage);
                        }
                        // toList copies only the list, not its elements, so the isSelected flags
                        // land on the objects in arrayList itself; loaded languages with no saved
                        // code keep their own flag.
                        for (KeyboardLanguageDataModel language : (List<KeyboardLanguageDataModel>) CollectionsKt.toList(arrayList)) {
                            KeyboardLanguageDataModel matchingLanguage = (KeyboardLanguageDataModel) map.get(language.languageLocalCode);
                            if (matchingLanguage != null) {
                                language.isSelected = matchingLanguage.isSelected;
                            }
                        }
                    }
                    // The adapter gets the loaded list and the activity's own selectedLanguages
                    // list, and item taps go to a kind-6 handler.
                    KeyboardMenuAdapter keyboardMenuAdapter = new KeyboardMenuAdapter(this.activity, arrayList, this.activity.selectedLanguages, new OnboardingLanguageClickHandler(this.activity, 6));
                    RecyclerView recyclerView = null;
                    PageLayoutBinding binding = this.activity.binding;
                    // If the binding or its footerView is null, the adapter is built but never
                    // attached.
                    if (binding != null) {
                        recyclerView = (RecyclerView) binding.footerView;
                    }
                    if (recyclerView != null) {
                        recyclerView.setAdapter(keyboardMenuAdapter);
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // Opens the test-keyboard screen only when remote config enables it and the
                // keyboard is both enabled and selected. Otherwise it goes home and finishes this
                // activity; the test path does not finish it.
                if (this.activity.remoteConfig.isEnableTestKeyboardScreen() && AppNavigator.isKeyboardEnabled(this.activity) && AppNavigator.isKeyboardSelected(this.activity)) {
                    ActivityLauncher launcher = ActivityLauncher.TEST_KEYBOARD_LAUNCHER;
                    OnBoardingKeyboardLanguageActivity onBoardingKeyboardLanguageActivity = this.activity;
                    Intent intent = new Intent(this.activity, OnboardingTestKeyboardActivity.class);
                    launcher.invoke(intent);
                    // A negative request code means no result comes back, so this acts as a plain
                    // start after the launcher lambda has configured the intent.
                    onBoardingKeyboardLanguageActivity.startActivityForResult(intent, -1, null);
                } else {
                    ActivityLauncher launcher2 = ActivityLauncher.HOME_LAUNCHER;
                    OnBoardingKeyboardLanguageActivity onBoardingKeyboardLanguageActivity2 = this.activity;
                    Intent intent2 = new Intent(this.activity, HomeActivity.class);
                    launcher2.invoke(intent2);
                    onBoardingKeyboardLanguageActivity2.startActivityForResult(intent2, -1, null);
                    this.activity.finish();
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                onViewClicked((View) obj);
                unit = Unit.INSTANCE;
                break;
            case 3:
                onViewClicked((View) obj);
                unit = Unit.INSTANCE;
                break;
            case 4:
                KeyboardMediumCardBinding mediumNativeBinding = (KeyboardMediumCardBinding) obj;
                Intrinsics.checkNotNullParameter(mediumNativeBinding, "$this$mediumNativeWithBottomButton");
                // Restyles the native ad's bottom button with the green background and the
                // onboarding button colour.
                Drawable drawable = ResourceUtils.getDrawable(this.activity, R.drawable.ad_btn_bg_green);
                TextView textView = mediumNativeBinding.bottomButton;
                textView.setBackground(drawable);
                DeviceInfo.applyTextColor(textView, ContextCompat.getColor(this.activity, R.color.bg_onboarding_button));
                unit = Unit.INSTANCE;
                break;
            case 5:
                Intent intent3 = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent3, "$this$launchActivity");
                // Adds a true extra under the key read from key_is_from_onboarding_screen.
                intent3.putExtra(ResourceUtils.getString(this.activity, R.string.key_is_from_onboarding_screen), true);
                unit = Unit.INSTANCE;
                break;
            default:
                KeyboardLanguageDataModel keyboardLanguageDataModel = (KeyboardLanguageDataModel) obj;
                Intrinsics.checkNotNullParameter(keyboardLanguageDataModel, "lang");
                // A model with no id opens the full language settings screen instead of toggling;
                // a kind-5 handler tags the intent first.
                if (keyboardLanguageDataModel.id == null) {
                    OnboardingLanguageClickHandler onboardingLanguageClickHandler = new OnboardingLanguageClickHandler(this.activity, 5);
                    OnBoardingKeyboardLanguageActivity onBoardingKeyboardLanguageActivity3 = this.activity;
                    Intent intent4 = new Intent(this.activity, SettingKeyboardLanguagesActivity.class);
                    onboardingLanguageClickHandler.invoke(intent4);
                    onBoardingKeyboardLanguageActivity3.startActivityForResult(intent4, -1, null);
                } else if (keyboardLanguageDataModel.isSelected) {
                    String languageLocalCode = keyboardLanguageDataModel.languageLocalCode;
                    String savedJson = (String) PreferenceStore2.getOrLoad("", "languages");
                    ArrayList savedLanguages = (ArrayList) new Gson().fromJson(savedJson, new KeyboardLanguageListTypeToken().getType());
                    // Membership uses equals against the freshly parsed saved list, but the add
                    // goes to the in-memory selectedLanguages, and that whole list then replaces
                    // the saved "languages" JSON.
                    if (!(savedLanguages == null ? new ArrayList<>() : savedLanguages).contains(keyboardLanguageDataModel)) {
                        this.activity.selectedLanguages.add(keyboardLanguageDataModel);
                    }
                    PreferenceStore2.save(new Gson().toJson(this.activity.selectedLanguages), "languages");
                    if (!this.activity.selectedLanguages.isEmpty()) {
                        // A null subtype only shows a toast; the language stays saved, because the
                        // save above has already run.
                        KeyboardSubtype loadLocaleIcon = LocaleUtils.loadLocaleIcon(this.activity, languageLocalCode);
                        if (loadLocaleIcon != null) {
                            LanguageViewModel languageViewModel = this.activity.getLanguageViewModel();
                            // initSubtypes runs before the new subtype is added, and the new one
                            // then becomes the current subtype of the shared SubtypeManager.
                            languageViewModel.initSubtypes(this.activity);
                            SubtypeManager subtypeManager = SubtypeManager.instance;
                            subtypeManager.addSubtype(loadLocaleIcon);
                            subtypeManager.setCurrentSubtype(loadLocaleIcon);
                        } else {
                            ToastUtils.showToast(this.activity, "You are not able to set this language");
                        }
                    }
                } else {
                    String languageLocalCode = keyboardLanguageDataModel.languageLocalCode;
                    // Drop the language from the saved list, matched by name
                    try {
                        String savedJson = (String) PreferenceStore2.getOrLoad("", "languages");
                        ArrayList savedLanguages = (ArrayList) new Gson().fromJson(savedJson, new KeyboardLanguageListTypeToken().getType());
                        if (savedLanguages == null) {
                            savedLanguages = new ArrayList<>();
                        }
                        // The in-memory selection is replaced by the stored list, so unsaved
                        // in-memory entries are dropped here.
                        this.activity.selectedLanguages = savedLanguages;
                        Iterator iterator = savedLanguages.iterator();
                        int removeIndex = -1;
                        int index = 0;
                        while (iterator.hasNext()) {
                            KeyboardLanguageDataModel savedLanguage = (KeyboardLanguageDataModel) iterator.next();
                            // The first entry whose languageName equals the tapped one is chosen;
                            // a null entry counts as a null name. If nothing matches, removeIndex
                            // stays -1.
                            if (Intrinsics.areEqual(savedLanguage != null ? savedLanguage.languageName : null, keyboardLanguageDataModel.languageName)) {
                                removeIndex = index;
                                break;
                            }
                            index++;
                        }
                        // Only a found index is removed and saved; -1 leaves the store unchanged.
                        // For example, with names [English, French], tapping French gives index 1
                        // and leaves [English].
                        if (RangeChecks.isInRange(0, removeIndex) && removeIndex >= 0 && removeIndex < this.activity.selectedLanguages.size()) {
                            this.activity.selectedLanguages.remove(removeIndex);
                            PreferenceStore2.save(new Gson().toJson(this.activity.selectedLanguages), "languages");
                        }
                    } catch (Exception e) {
                    }
                    // The locale code is removed from this map and the map is saved whether or not
                    // the list removal worked; a missing map parses to null and becomes empty.
                    String subtypeJson = (String) PreferenceStore2.getOrLoad("", "languageSingleSubType");
                    HashMap subtypeMap = (HashMap) new Gson().fromJson(subtypeJson, new SingleSubTypeToken().getType());
                    if (subtypeMap == null) {
                        subtypeMap = new HashMap<>();
                    }
                    TypeIntrinsics.asMutableMap(subtypeMap).remove(languageLocalCode);
                    PreferenceStore2.save(new Gson().toJson(subtypeMap), "languageSingleSubType");
                    // Finally drops the subtypes registered for that locale code through the view
                    // model.
                    this.activity.getLanguageViewModel().removeSubtypesByName(this.activity, languageLocalCode);
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    /**
     * invoke reaches this only for kinds 2 and 3; every branch ends in the back dispatcher, which
     * runs whatever back callbacks the activity has registered.
     */
    public final void onViewClicked(View view) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // The screen name is passed to LanguagesLogCoroutine.
                String screenName = ResourceUtils.getString(this.activity, R.string.on_boarding_keyboard_lang);
                // Kind 2 starts the save coroutine on ioScope (the IO dispatcher) and then triggers back, so it
                // fires before the navigation chosen by kind 1 runs.
                CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new LanguagesLogCoroutine(screenName, this.activity, null), 3);
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
