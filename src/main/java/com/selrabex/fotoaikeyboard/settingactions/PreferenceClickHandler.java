/*
 * Bundles the preferences screen's click and back-press callbacks into one Kotlin one-argument
 * function object, selected by the constructor's integer. Codes 0 to 4 expect the clicked View: 0
 * routes a back press through the dispatcher, 1 and 2 push a title and summary text into the
 * activity, and 3 and 4 log a choice between the language and emoji tags, then write the matching
 * show-emoji flag to both the activity and its stored switch. Any other code expects the
 * OnBackPressedCallback receiver and requests an interstitial, passing a ScreenCloseAction as its
 * callbacks.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.os.Bundle;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.home.ScreenCloseAction;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;
import kotlin.Unit;
import unnamed.ViewInflater;

public final class PreferenceClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which click or back-press action this handler runs.
    public final int action;

    public final com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity preferencesActivity;

    /**
     * Callers must pair the int with the argument type: 0 to 4 take a View, any other value a
     * back-press callback, or the cast in invoke throws ClassCastException.
     */
    public PreferenceClickHandler(com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity preferencesActivity, int i) {
        super(1);
        this.action = i;
        this.preferencesActivity = preferencesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final int i = this.action;
        final com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity preferencesActivity = this.preferencesActivity;
        switch (i) {
            case 0:
                android.view.View view = (android.view.View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // The dispatcher gives any enabled back callback the press before the activity's
                // default handling.
                preferencesActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                android.view.View view2 = (android.view.View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Cases 1 and 2 pass the same first argument to updateSummary and differ only in
                // the title and summary strings.
                preferencesActivity.updateSummary(3, ResourceUtils.getString(preferencesActivity, R.string.set_pref_vibration_strength));
                preferencesActivity.setSummaryText(ResourceUtils.getString(preferencesActivity, R.string.vibrant_press));
                break;
            case 2:
                android.view.View view3 = (android.view.View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                preferencesActivity.updateSummary(3, ResourceUtils.getString(preferencesActivity, R.string.set_pref_keypress_lgpress_delay));
                preferencesActivity.setSummaryText(ResourceUtils.getString(preferencesActivity, R.string.key_long_press_delay));
                break;
            case 3: {
                android.view.View view4 = (android.view.View) obj;
                Intrinsics.checkNotNullParameter(view4, "it");
                AnalyticsTracker.Companion logger = AnalyticsTracker.logger;
                // The first event's name comes from ViewInflater.buildKey, given the key, an
                // underscore and the language tag.
                AnalyticsTracker.trackEvent(logger.getAnalytics(), ViewInflater.buildKey(ResourceUtils.getString(preferencesActivity, R.string.set_pref_key_lang_key), "_", ResourceUtils.getString(preferencesActivity, R.string.tag_language)), null, true, 2);
                logger.getAnalytics();
                String eventKey = ResourceUtils.getString(preferencesActivity, R.string.set_pref_key_lang_key);
                Bundle params = new Bundle();
                // The second report keeps the bare key as its event name and carries the tag as a
                // value under the _val resource string instead.
                params.putString(ResourceUtils.getString(preferencesActivity, R.string._val), ResourceUtils.getString(preferencesActivity, R.string.tag_language));
                AnalyticsTracker.checkParams(params, eventKey);
                // Choosing the language tag turns the emoji flag off, and both the activity field
                // and the stored switch are written so neither is left holding the old value.
                preferencesActivity.setShowEmojiKey(false);
                SettingPreferencesActivity.setSwitchState(preferencesActivity, preferencesActivity.getString(R.string.pref_key_show_emoji_key), false);
                break;
            }
            case 4: {
                android.view.View view5 = (android.view.View) obj;
                Intrinsics.checkNotNullParameter(view5, "it");
                AnalyticsTracker.Companion logger = AnalyticsTracker.logger;
                // Mirror of case 3 with the emoji tag, ending with the flag set to true in both
                // places.
                AnalyticsTracker.trackEvent(logger.getAnalytics(), ViewInflater.buildKey(ResourceUtils.getString(preferencesActivity, R.string.set_pref_key_lang_key), "_", ResourceUtils.getString(preferencesActivity, R.string.tag_emoji)), null, true, 2);
                logger.getAnalytics();
                String eventKey = ResourceUtils.getString(preferencesActivity, R.string.set_pref_key_lang_key);
                Bundle params = new Bundle();
                params.putString(ResourceUtils.getString(preferencesActivity, R.string._val), ResourceUtils.getString(preferencesActivity, R.string.tag_emoji));
                AnalyticsTracker.checkParams(params, eventKey);
                preferencesActivity.setShowEmojiKey(true);
                SettingPreferencesActivity.setSwitchState(preferencesActivity, preferencesActivity.getString(R.string.pref_key_show_emoji_key), true);
                break;
            }
            default:
                androidx.activity.OnBackPressedCallback backPressScope = (androidx.activity.OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(backPressScope, "$this$addCallback");
                // The same instance fills all three callback slots of the ad helper; here it is
                // built with true.
                ScreenCloseAction backAction = new ScreenCloseAction(preferencesActivity, true);
                if (preferencesActivity != null) {
                    AdDisplayHelper.showInterstitialAd2(preferencesActivity, ResourceUtils.getString(preferencesActivity, R.string.activity_setting_preference), ResourceUtils.getString(preferencesActivity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled, backAction, backAction, backAction, 72);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
