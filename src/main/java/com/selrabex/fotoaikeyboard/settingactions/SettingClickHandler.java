/*
 * Runs the settings screen's actions, choosing the action by an index fixed at construction.
 * invoke switches on that index: most indices treat the argument as a clicked View and forward to
 * onClick, which logs an analytics event and then opens a screen, dialog, paywall or store page.
 * Index 12 fills an Intent, index 15 handles a back press through an interstitial ad, and any
 * other index reads a delete-account response. Every branch works on the one SettingActivity held
 * in activity, reading or replacing its modalDialog, ratingDialog and paywallLauncher fields.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.basemodule.di.apiModels.VerifyDeleteAccountResponse;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.dialog2.ModalDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.share.ShareUtils;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingAboutUsActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import com.selrabex.fotoaikeyboard.rating.RatingDialog;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.util.ColorUtil;

import java.util.LinkedHashMap;

/**
 * The argument passed to invoke must match the index: a View for 0 to 11, 13 and 14, an Intent for
 * 12, an OnBackPressedCallback for 15 and a VerifyDeleteAccountResponse for anything else; a
 * mismatched type fails with ClassCastException at the cast.
 */
public final class SettingClickHandler extends Lambda implements Function1 {
    /**
     * Index 14 has no case in onClick, so it runs onClick's default branch, the
     * manage-subscription link; index 12 is used by onClick's case 13, which builds a fresh
     * handler with it.
     */
    public final int index;
    /**
     * The screen every action reads resources from, logs against and launches from; the handler
     * never replaces it.
     */
    public final SettingActivity activity;

    public SettingClickHandler(SettingActivity settingActivity, int i) {
        super(1);
        this.index = i;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, as a Kotlin Function1 with a Unit result must.
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        SettingActivity settingActivity = this.activity;
        switch (i) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            case 4:
                onClick((View) obj);
                return unit;
            case 5:
                onClick((View) obj);
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            case 7:
                onClick((View) obj);
                return unit;
            case 8:
                onClick((View) obj);
                return unit;
            case 9:
                onClick((View) obj);
                return unit;
            case 10:
                onClick((View) obj);
                return unit;
            case 11:
                onClick((View) obj);
                return unit;
            case 12:
                // Case 13 calls this before starting the app-language screen, so that screen
                // receives a false boolean under the key read from R.string.fromSplashOrSetting.
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra(ResourceUtils.getString(settingActivity, R.string.fromSplashOrSetting), false);
                return unit;
            case 13:
                onClick((View) obj);
                return unit;
            case 14:
                onClick((View) obj);
                return unit;
            case 15:
                // Handles a back press by asking AdDisplayHelper to show an interstitial rather
                // than finishing directly, passing the same SettingActionTask of kind 3 as all
                // three of that helper's task arguments; BackAdHelper.backAdEnabled is passed as
                // it reads at the moment of the press.
                OnBackPressedCallback backPressScope = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(backPressScope, "$this$addCallback");
                SettingActionTask backTask = new SettingActionTask(settingActivity, 3);
                if (settingActivity != null) {
                    AdDisplayHelper.showInterstitialAd2(settingActivity, ResourceUtils.getString(settingActivity, R.string.activity_setting), ResourceUtils.getString(settingActivity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled, backTask, backTask, backTask, 72);
                }
                return unit;
            default:
                // Handles the delete-account reply, and a null response does nothing. Only a
                // status equal to Boolean.TRUE counts as success, so a false or null status takes
                // the failure branch. The event name is the R.string.set_delete_account_s_f text
                // plus a suffix: a text of set_del becomes set_del_s on success or set_del_f on
                // failure.
                VerifyDeleteAccountResponse verifyDeleteAccountResponse = (VerifyDeleteAccountResponse) obj;
                if (verifyDeleteAccountResponse != null) {
                    if (Intrinsics.areEqual(verifyDeleteAccountResponse.getStatus(), Boolean.TRUE)) {
                        AnalyticsTracker.Companion.getInstance().logEvent(ResourceUtils.getString(settingActivity, R.string.set_delete_account_s_f).concat("_s"), null, false);
                        AppUtilsKt.logoutAndRestart(settingActivity);
                    } else {
                        AnalyticsTracker.Companion.getInstance().logEvent(ResourceUtils.getString(settingActivity, R.string.set_delete_account_s_f).concat("_f"), null, false);
                        // String.valueOf turns a null message into the text null rather than
                        // throwing, so the toast always gets a string.
                        ToastUtils.showToast(settingActivity, String.valueOf(verifyDeleteAccountResponse.getMessage()));
                    }
                }
                return unit;
        }
    }

    /**
     * Runs the click action for the index; each branch first rejects a null View, then works on
     * the held activity.
     */
    public final void onClick(View it) {
        int i = this.index;
        SettingActivity settingActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // Goes through the dispatcher rather than finishing, so callbacks registered on it
                // get the press before any default back handling.
                settingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                // Each click builds a new ModalDialog wired to a SettingActionTask of kind 1 and
                // overwrites the stored one; it is shown only while the activity is not finishing.
                settingActivity.modalDialog = new ModalDialog(settingActivity, new SettingActionTask(settingActivity, 1), 1);
                if (!settingActivity.isFinishing()) {
                    Dialog dialog = settingActivity.modalDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker aboutUsTracker = AnalyticsTracker.Companion.getInstance();
                String string = ResourceUtils.getString(settingActivity, R.string.set_about_us);
                aboutUsTracker.logEvent(string, null, false);
                IntentInitializer intentInitializer = IntentInitializer.ABOUT_US;
                Intent intent = new Intent(settingActivity, (Class<?>) SettingAboutUsActivity.class);
                intentInitializer.invoke(intent);
                // A negative request code means Android delivers no result to onActivityResult, so
                // this behaves like a plain start.
                settingActivity.startActivityForResult(intent, -1, null);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                // The rating dialog is created on first use and kept on the activity, then shown
                // only if not already showing, so rapid taps do not stack copies.
                if (settingActivity.ratingDialog == null) {
                    settingActivity.ratingDialog = new RatingDialog(settingActivity, true);
                }
                Dialog dialog2 = settingActivity.ratingDialog;
                if (dialog2 != null && !dialog2.isShowing()) {
                    Dialog dialog3 = settingActivity.ratingDialog;
                    if (dialog3 != null) {
                        dialog3.show();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker.Companion.getInstance().logEvent(ResourceUtils.getString(settingActivity, R.string.set_help_and_feedback), null, false);
                ColorUtil.openFeedback(settingActivity, false);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker.Companion.getInstance().logEvent(ResourceUtils.getString(settingActivity, R.string.set_share_banner), null, false);
                ShareUtils.shareApp(settingActivity);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                // Subscribed users get no action and no event. For others the event is logged even
                // when paywallLauncher is null, and in that case nothing opens.
                if (!AppUtilsKt.isSubscribed(settingActivity)) {
                    AnalyticsTracker.Companion.getInstance().logEvent(ResourceUtils.getString(settingActivity, R.string.set_premium_banner), null, false);
                    ActivityResultLauncher activityLauncher = settingActivity.paywallLauncher;
                    if (activityLauncher != null) {
                        Intent intent2 = new Intent(settingActivity, (Class<?>) PaywallActivity.class);
                        // The paywall gets true under the key from R.string.setting, and that same
                        // string as the open_from value, so both extras derive from one resource.
                        intent2.putExtra(ResourceUtils.getString(settingActivity, R.string.setting), true);
                        intent2.putExtra(ResourceUtils.getString(settingActivity, R.string.open_from), ResourceUtils.getString(settingActivity, R.string.setting));
                        activityLauncher.launch(intent2, ContextUtils.createLaunchOptions(settingActivity));
                        return;
                    }
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker themeTracker = AnalyticsTracker.Companion.getInstance();
                String string2 = settingActivity.getString(R.string.set_create_own_theme);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                themeTracker.logEvent(string2, null, false);
                LinkedHashMap cachedValues = PreferenceStore2.cachedValues;
                String editThemeKey = settingActivity.getString(R.string.pref_diy_edit_theme);
                Intrinsics.checkNotNullExpressionValue(editThemeKey, "getString(...)");
                // Before the theme creator opens, the stored DIY edit flag is reset to false and
                // its path to empty through PreferenceStore2.write, which takes the value first
                // and the key second.
                PreferenceStore2.write(Boolean.FALSE, editThemeKey);
                String editThemePathKey = settingActivity.getString(R.string.pref_diy_edit_theme_path);
                Intrinsics.checkNotNullExpressionValue(editThemePathKey, "getString(...)");
                PreferenceStore2.write("", editThemePathKey);
                AppNavigator.openThemeCreator(settingActivity, false);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker emojiTracker = AnalyticsTracker.Companion.getInstance();
                String string3 = settingActivity.getString(R.string.set_emoji_style);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                emojiTracker.logEvent(string3, null, false);
                IntentInitializer intentInitializer2 = IntentInitializer.EMOJI_STYLE;
                Intent intent3 = new Intent(settingActivity, (Class<?>) EmojiStyleActivity.class);
                // EMOJI_STYLE's invoke only null-checks the Intent, so the emoji style screen
                // starts with no extras.
                intentInitializer2.invoke(intent3);
                settingActivity.startActivityForResult(intent3, -1, null);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker.Companion.getInstance().logEvent(ResourceUtils.getString(settingActivity, R.string.set_keyboard_lang), null, false);
                Intent intent4 = new Intent(settingActivity, (Class<?>) SettingKeyboardLanguagesActivity.class);
                // setFlags replaces any flags already on the Intent with this single value; this
                // screen is started with startActivity, not for a result.
                intent4.setFlags(268435456);
                intent4.putExtra("is_from_keyboard_or_app", "");
                settingActivity.startActivity(intent4);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker.Companion.getInstance().logEvent(ResourceUtils.getString(settingActivity, R.string.set_pref), null, false);
                IntentInitializer intentInitializer3 = IntentInitializer.PREFERENCES;
                Intent intent5 = new Intent(settingActivity, (Class<?>) SettingPreferencesActivity.class);
                intentInitializer3.invoke(intent5);
                settingActivity.startActivityForResult(intent5, -1, null);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker.Companion.getInstance().logEvent(ResourceUtils.getString(settingActivity, R.string.set_typing), null, false);
                IntentInitializer intentInitializer4 = IntentInitializer.TYPING;
                Intent intent6 = new Intent(settingActivity, (Class<?>) SettingTypingActivity.class);
                intentInitializer4.invoke(intent6);
                settingActivity.startActivityForResult(intent6, -1, null);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent7 = new Intent(settingActivity, (Class<?>) AppLanguageActivity.class);
                // A throwaway handler with index 12 fills the Intent through invoke's Intent
                // branch instead of this branch setting the extra itself.
                SettingClickHandler settingClickHandler = new SettingClickHandler(settingActivity, 12);
                settingClickHandler.invoke(intent7);
                settingActivity.startActivityForResult(intent7, -1, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker subscriptionTracker = AnalyticsTracker.Companion.getInstance();
                String string4 = ResourceUtils.getString(settingActivity, R.string.set_manage_subscription);
                subscriptionTracker.logEvent(string4, null, false);
                try {
                    // Opens the store's subscription page through ACTION_VIEW; if no installed app
                    // handles it, startActivity throws and the catch shows the
                    // play_store_not_available toast instead. Any other exception from the launch
                    // is caught the same way.
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                    return;
                } catch (Exception unused) {
                    String string5 = settingActivity.getResources().getString(R.string.play_store_not_available);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    ToastUtils.showToast(settingActivity, string5);
                    return;
                }
        }
    }
}
