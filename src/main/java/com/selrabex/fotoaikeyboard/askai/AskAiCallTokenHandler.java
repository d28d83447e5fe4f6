/*
 * Reacts to a token-check result for the keyboard's Ask AI panel. It reads flags and counters on
 * the AskAiKeyboardView and acts only when AI is enabled, a generation is in progress and the view
 * is not yet ready. On a FALSE status it hides the containers and either shows the paywall layout
 * with a limit message or sends -2 to the view's item-click callback. Otherwise it shows the usage
 * count, builds a prompt for the selected category, picks an output limit, logs two analytics
 * events and calls AskAiViewModel.askOpenAi. Both of these paths then post AskAiResetTask on the
 * view's main handler after one second.
 */
package com.selrabex.fotoaikeyboard.askai;

import android.os.Bundle;
import android.os.LocaleList;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.di.apiModels.AskAiCallTokenModel;
import com.foto.ai.keyboard.R;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AiChatLimitModel;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiTypeResponse;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;

import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.askai4.AskAiViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import unnamed.ViewInflater;

/**
 * Acts as a one-argument Kotlin function, so it can be passed wherever a Function1 callback is
 * expected. Its argument is cast to AskAiCallTokenModel, so it must be that type or null.
 */
public final class AskAiCallTokenHandler extends Lambda implements Function1 {
    public final AskAiKeyboardView keyboardView;

    public AskAiCallTokenHandler(AskAiKeyboardView keyboardView) {
        // Declares an arity of 1 to the Kotlin Lambda base class.
        super(1);
        this.keyboardView = keyboardView;
    }

    @Override
    public final Object invoke(Object value) {
        AskAiCallTokenModel model = (AskAiCallTokenModel) value;
        // A null result skips all work and only returns Unit.
        if (model != null) {
            AskAiKeyboardView keyboardView = this.keyboardView;

            // AI enabled hai ya nahi check hai
            boolean isAiEnabled = keyboardView.latinIme.mainKeyboardController.isAiEnabled();
            LatinIME ime = keyboardView.latinIme;
            ScreenPackagesBinding body = keyboardView.bodyBinding;
            // The disabled-AI path runs whatever the isReady and isGenerating flags are. It clears
            // generation, hides the response layout and calls removeLastWord on the input helper.
            if (!isAiEnabled) {
                keyboardView.isGenerating = false;

                // AI disabled hai toh response UI hide karo
                ConstraintLayout layout = body.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(layout, "conResponseCommon");
                ViewUtils.hideView(layout);
                ime.inputLogicHelper.removeLastWord();
            } else if (keyboardView.isReady || !keyboardView.isGenerating) {
                // already ready hai ya generating nahi chal raha toh skip
            } else {
                // Set before any other work, so a repeat result that arrives while isReady is
                // still true takes the empty skip branch instead of sending a second request.
                keyboardView.isReady = true;
                // Only an explicit Boolean.FALSE counts as a failure. A null status goes down the
                // success path.
                if (Intrinsics.areEqual(model.getStatus(), Boolean.FALSE)) {
                    // status false aaya matlab error ya limit reached
                    AskAiKeyboardView.hideAllContainers(body);
                    RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                    String paywallKey = ResourceUtils.getStringRes(ime, R.string.remove_keyboard_paywall_dialog);
                    FirebaseRemoteConfig remoteConfig = remoteConfigManager.remoteConfig;
                    // If the remote config instance is null or the flag is false, the callback
                    // branch below runs instead of the in-keyboard message.
                    if (remoteConfig != null && remoteConfig.getBoolean(paywallKey)) {
                        // paywall flag enabled hai toh layout dikhao
                        ConstraintLayout layout = ((MainKeyboardBinding) ime.mainKeyboardController.viewHolder.binding).layoutThird;
                        Intrinsics.checkNotNullExpressionValue(layout, "clLayKeyboard");
                        ViewUtils.showView(layout);
                        ime.mainKeyboardController.showMessage(ResourceUtils.getStringRes(ime, R.string.kb_drc_ai_limit_reached));
                    } else {
                        // The -2 code goes to the view's onItemClick callback. This handler gives
                        // it no other meaning.
                        Integer valueOf = -2;
                        keyboardView.onItemClick.invoke(valueOf);
                    }
                    // isGenerating is cleared only on this failure path. The success path leaves
                    // it set while the request runs.
                    keyboardView.isGenerating = false;
                } else {
                    // token counts update karo UI pe
                    Integer callTokenCount = model.getCallTokenCount();
                    // Missing counts default to 0 used and 10 total, so a response with neither
                    // shows "0 of 10".
                    if (callTokenCount == null) callTokenCount = 0;
                    keyboardView.lastIndex = callTokenCount;
                    Integer totalTokenCount = model.getTotalTokenCount();
                    if (totalTokenCount == null) totalTokenCount = 10;
                    keyboardView.prevIndex = totalTokenCount;
                    if (AppUtilsKt.isSubscribed(ime)) {
                        // subscribed user ko count hide karo
                        MaterialTextView view = body.descriptionText;
                        Intrinsics.checkNotNullExpressionValue(view, "tvCount");
                        ViewUtils.hideView(view);
                    } else {
                        // free user ko count dikhao like "2 of 10"
                        MaterialTextView view = body.descriptionText;
                        Intrinsics.checkNotNullExpressionValue(view, "tvCount");
                        ViewUtils.showView(view);
                        Integer lastIndex = keyboardView.lastIndex;
                        Integer prevIndex = keyboardView.prevIndex;
                        // For example, callTokenCount 2 and totalTokenCount 10 produce "2 of 10".
                        String countText = lastIndex + " of " + prevIndex;
                        body.descriptionText.setText(countText);
                    }

                    String stCurrentSentence = ime.currentComposingTextValue;
                    // Throws NullPointerException if the composing text is null, before any prompt
                    // or analytics work.
                    Intrinsics.checkNotNullExpressionValue(stCurrentSentence, "stCurrentSentence");

                    // selected item ka category type check karo aur prompt prepare karo
                    ArrayList dataList = keyboardView.askAiData;
                    // selectedIndex must lie inside askAiData, or get throws
                    // IndexOutOfBoundsException. The entry itself may be null, which gives a null
                    // category.
                    AskAiTypeResponse.AskAiData selectedData = (AskAiTypeResponse.AskAiData) dataList.get(keyboardView.selectedIndex);
                    String category_type = selectedData != null ? selectedData.getCategory_type() : null;

                    String stGenratePrompt;
                    // The tone changer uses the view's savedTone as the prompt instead of the
                    // item's own prompt text.
                    if (Intrinsics.areEqual(category_type, ime.getString(R.string._tone_changer))) {
                        stGenratePrompt = keyboardView.savedTone;
                    } else if (Intrinsics.areEqual(category_type, ime.getString(R.string.translator))) {
                        // translator category ke liye source/target language replace karo
                        AskAiTypeResponse.AskAiData selectedData2 = (AskAiTypeResponse.AskAiData) dataList.get(keyboardView.selectedIndex);
                        String prompt = String.valueOf(selectedData2 != null ? selectedData2.getPrompt() : null);
                        String sourceLang = ime.getString(R.string.source_language);
                        Intrinsics.checkNotNullExpressionValue(sourceLang, "getString(...)");

                        // The source placeholder takes the language code of the first default
                        // locale, such as "en". The target placeholder takes the view's
                        // languageType.
                        String langCode = LocaleList.getDefault().get(0).getLanguage();
                        Intrinsics.checkNotNullExpressionValue(langCode, "getLanguage(...)");
                        String stGenratePrompt2 = StringUtils.replaceValue(prompt, sourceLang, langCode);
                        String targetLang = ime.getString(R.string.target_language);
                        Intrinsics.checkNotNullExpressionValue(targetLang, "getString(...)");
                        String stGenratePrompt3 = StringUtils.replaceValue(stGenratePrompt2, targetLang, keyboardView.languageType);
                        stGenratePrompt = stGenratePrompt3;
                    } else if (Intrinsics.areEqual(category_type, ime.getString(R.string.chat_ai))) {
                        AskAiTypeResponse.AskAiData selectedData3 = (AskAiTypeResponse.AskAiData) dataList.get(keyboardView.selectedIndex);
                        stGenratePrompt = String.valueOf(selectedData3 != null ? selectedData3.getPrompt() : null);
                    } else {
                        AskAiTypeResponse.AskAiData selectedData4 = (AskAiTypeResponse.AskAiData) dataList.get(keyboardView.selectedIndex);
                        stGenratePrompt = String.valueOf(selectedData4 != null ? selectedData4.getPrompt() : null);
                    }

                    String shortLimit;
                    // Subscribers pick the limit from the stored tab preference: 1 gives medium, 2
                    // gives long, and any other value gives short. Free users always get short.
                    if (AppUtilsKt.isSubscribed(ime)) {
                        // subscribed ke liye selected tab se correct limit lo
                        LinkedHashMap cache = PreferenceStore2.cache;
                        String string = ime.getString(R.string.pref_key_selected_ask_ai_tab);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                        int age = 0;
                        // Called with 0 and the preference key; the returned value is cast to
                        // Number, so the stored preference must be numeric.
                        Object orLoad = PreferenceStore2.getOrLoad(age, string);
                        age = ((Number) orLoad).intValue();
                        switch (age) {
                            case 1:
                                AiChatLimitModel.MediumLimit medium_limit = keyboardView.chatLimit.getMedium_limit();
                                shortLimit = medium_limit != null ? medium_limit.getOutput() : null;
                                break;
                            case 2:
                                AiChatLimitModel.LongLimit long_limit = keyboardView.chatLimit.getLong_limit();
                                shortLimit = long_limit != null ? long_limit.getOutput() : null;
                                break;
                            default:
                                // default short limit lo
                                AiChatLimitModel.ShortLimit short_limit = keyboardView.chatLimit.getShort_limit();
                                shortLimit = short_limit != null ? short_limit.getOutput() : null;
                                break;
                        }
                    } else {
                        // free user ke liye default small limit
                        AiChatLimitModel.ShortLimit short_limit2 = keyboardView.chatLimit.getShort_limit();
                        shortLimit = short_limit2 != null ? short_limit2.getOutput() : null;
                    }

                    AnalyticsTracker tracker = AnalyticsTracker.companion.getTracker();
                    // The event name joins the kb_ai string, categorySuffix, "_", a size letter
                    // and the _input string. The size letter is the first character of
                    // getSizeTag() for subscribers and "s" otherwise. For example, suffix "_tl"
                    // with size tag "medium" gives kb_ai + "_tl_m" + _input.
                    String str = ime.getString(R.string.kb_ai) + keyboardView.categorySuffix + "_" + (AppUtilsKt.isSubscribed(ime) ? Character.valueOf(keyboardView.getSizeTag().charAt(0)) : "s") + ime.getString(R.string._input);
                    Bundle ak = new Bundle();
                    ak.putString(ime.getString(R.string.value), stCurrentSentence);
                    tracker.logEvent(str, ak);

                    // translator ke liye language as-is, tone ke liye lowercase aur trim
                    String trim2;
                    // A suffix containing "_tl" tags the language unchanged. One containing "_tc"
                    // tags toneType, lower-cased with Locale.ROOT and trimmed. Any other suffix
                    // yields an empty tag.
                    if (StringUtils.contains(keyboardView.categorySuffix, "_tl", true)) {
                        trim2 = keyboardView.languageType;
                    } else {
                        String str2 = StringUtils.contains(keyboardView.categorySuffix, "_tc", true) ? keyboardView.toneType : "";
                        Locale locale = Locale.ROOT;
                        String lowerCase = str2.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        trim2 = StringUtils.trim(lowerCase).toString();
                    }

                    // The returned tracker is discarded. The second event is sent through the
                    // static checkParams with a name built by buildName.
                    AnalyticsTracker.companion.getTracker();
                    String strAskAiinput = ViewInflater.buildName(ime.getString(R.string.kb_ai), keyboardView.categorySuffix, ime.getString(R.string._input));
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(ime.getString(R.string.value), stCurrentSentence);
                    // Free users are tagged "small", which matches the short limit chosen for them
                    // above.
                    bundle2.putString(ime.getString(R.string.tag_size), AppUtilsKt.isSubscribed(ime) ? keyboardView.getSizeTag() : "small");
                    // The category parameter is added only when the tag is non-empty.
                    if (com.selrabex.fotoaikeyboard.text.StringUtils.isNotEmpty(trim2)) {
                        bundle2.putString(ime.getString(R.string.tag_cat), trim2);
                    }
                    AnalyticsTracker.checkParams(bundle2, strAskAiinput);

                    AskAiViewModel askAiViewModel = keyboardView.viewModel;
                    // Without a view model no request is sent. The reset task is still posted
                    // below.
                    if (askAiViewModel != null) {
                        LatinIME ime2 = keyboardView.latinIme;
                        // Both numbers are trimmed; the output limit is parsed as a whole integer
                        // and temperature as a decimal. Null or empty falls back to 50 for the
                        // output limit and 1 for temperature.
                        int parseInt = Integer.parseInt(com.selrabex.fotoaikeyboard.text.StringUtils.defaultIfEmpty(shortLimit != null ? StringUtils.trim(shortLimit).toString() : null, "50"));
                        AskAiTypeResponse.AskAiData selectedData5 = (AskAiTypeResponse.AskAiData) dataList.get(keyboardView.selectedIndex);
                        // Temperature text is trimmed and parsed as a double, so " 0.7 " becomes
                        // 0.7. Non-numeric text makes parseDouble throw NumberFormatException.
                        String temperature = selectedData5 != null ? selectedData5.getTemperature() : null;
                        // AI request bhejo with all params
                        askAiViewModel.askOpenAi(ime2, stCurrentSentence, parseInt, stGenratePrompt, Double.parseDouble(com.selrabex.fotoaikeyboard.text.StringUtils.defaultIfEmpty(temperature != null ? StringUtils.trim(temperature).toString() : null, "1")), "kb", true);
                    }
                }

                // 1 sec baad reset karo
                keyboardView.mainHandler.postDelayed(new AskAiResetTask(keyboardView, 0), 1000L);
            }
        }
        // Always returns Unit, because this callback is used only for its side effects.
        return Unit.INSTANCE;
    }
}
