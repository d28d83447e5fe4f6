/*
 * Settings-screen actions sit behind a single Function1 whose position field selects the
 * behaviour. invoke routes on that position: click positions go to handleClick, 5 and 11 go to
 * configureIntent to add an extra to an Intent before launch, 15 handles a back press, and any
 * other position is treated as a delete-account response. handleClick creates further instances
 * with positions 5 and 11 so that configureIntent can decorate the intents it launches, and hands
 * SettingActionCallback objects to the subscription and confirm-dialog flows. The activity's
 * activeDialog field is shared state: the default click branch writes it and the back-press branch
 * clears it.
 */
package com.selrabex.fotoaikeyboard.setting;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.example.basemodule.di.apiModels.VerifyDeleteAccountResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.analytics.Analytics;
import com.selrabex.fotoaikeyboard.backpress.BackPressedCallback;
import com.selrabex.fotoaikeyboard.checks.Intrinsics;
import com.selrabex.fotoaikeyboard.common.CommonUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.dialog.ConfirmDialog;
import com.selrabex.fotoaikeyboard.dialog.SettingActionDialog;
import com.selrabex.fotoaikeyboard.feedback.FeedbackHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.navigation.Navigator;
import com.selrabex.fotoaikeyboard.prefs.Prefs;
import com.selrabex.fotoaikeyboard.res.ResourceStrings;
import com.selrabex.fotoaikeyboard.tracking.AnalyticsProvider;
import com.selrabex.fotoaikeyboard.ui.ToastUtils;
import com.selrabex.fotoaikeyboard.view.ViewBinder;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingAboutUsActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.SettingAppLanguagesActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;

/**
 * Settings screen callback; the position selects which action it performs.
 */
public final class SettingItemClickListener extends Lambda implements Function1 {

    /**
     * Chooses the behaviour in invoke: 5 and 11 configure an Intent, 15 handles back press, 16 and
     * above handle the delete-account response, others handle a View click.
     */
    public final int position;
    /**
     * The one screen every branch works on: strings are resolved from it, activities are started
     * from it, and its activeDialog field is written. Each nested listener or callback built in
     * handleClick receives this same activity.
     */
    public final SettingActivity settingActivity;

    /**
     * Position is not range-checked, so the caller must pair it with the argument type that invoke
     * expects for it. A View passed with position 5, for example, fails the Intent cast in invoke.
     */
    public SettingItemClickListener(SettingActivity settingActivity, int positionIndex) {
        super(1);
        this.position = positionIndex;
        this.settingActivity = settingActivity;
    }

    /**
     * Position 5 marks the subscription launch as coming from settings; every other position,
     * including 11 for the app language screen, sets the splash-or-setting extra to false.
     */
    public final void configureIntent(Intent intent) {
        int position = this.position;
        SettingActivity activity = this.settingActivity;
        // Only position 5 is singled out; 11 and any other value use the default branch. Both
        // branches return right after setting one boolean extra.
        switch (position) {
            case 5: {
                Intrinsics.checkNotNullParameter(intent, "$this$launchSubscriptionActivity");
                // The extra's key is the resolved text of R.string.setting, so the receiving
                // screen must look it up with the same resource.
                intent.putExtra(ResourceStrings.stringOf(activity, R.string.setting), true);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                // This is the branch reached when case 12 builds a position-11 listener to prepare
                // the app-language intent.
                intent.putExtra(ResourceStrings.stringOf(activity, R.string.fromSplashOrSetting), false);
                return;
            }
        }
    }

    /**
     * Reached only through invoke for the View-click positions; 14, and any other unlisted
     * position, falls to the default delete confirmation.
     */
    public final void handleClick(View view) {
        int position = this.position;
        SettingActivity activity = this.settingActivity;
        // Every branch first checks that view is non-null and then returns. None of them reads the
        // view beyond that check, so the view serves only as the click trigger.
        switch (position) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Routing through the dispatcher, not calling finish, lets any enabled
                // OnBackPressedCallback on the activity handle the press. This includes the
                // position-15 handler.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The event is logged before the screen is launched, so it is recorded even if the
                // launch then throws.
                Analytics.logEventDefault(Analytics.provider.getInstance(),
                        ResourceStrings.stringOf(activity, R.string.set_about_us),
                        Intrinsics.screenNameOf(activity), false, 4);
                ActivityLauncher launcher = ActivityLauncher.ABOUT_US;
                Intent intent = new Intent(activity, SettingAboutUsActivity.class);
                launcher.invoke(intent);
                // A negative request code means no result is delivered back to this activity, so
                // this launch behaves like a plain startActivity.
                activity.startActivityForResult(intent, -1, null);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The read value is unused; only the dialog creation has an effect.
                int openCount = SettingActivity.openCount;
                activity.getClass();
                new SettingActionDialog(activity).show();
                return;
            }
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                Analytics.logEventDefault(Analytics.provider.getInstance(),
                        ResourceStrings.stringOf(activity, R.string.set_help_and_feedback),
                        Intrinsics.screenNameOf(activity), false, 4);
                FeedbackHelper.openFeedback(activity);
                return;
            case 4: {
                Intrinsics.checkNotNullParameter(view, "it");
                Analytics.logEventDefault(Analytics.provider.getInstance(),
                        ResourceStrings.stringOf(activity, R.string.set_share_banner),
                        Intrinsics.screenNameOf(activity), false, 4);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // The shared text is the share-now string, a single space, then the share-link
                // string; for example "Try it" and a link become "Try it <link>".
                shareIntent.putExtra("android.intent.extra.TEXT",
                        ResourceStrings.stringOf(activity, R.string.setting_share_now) + " "
                                + ResourceStrings.stringOf(activity, R.string.setting_share_link));
                // Wrapping the intent in a chooser shows the app picker on every share instead of
                // reusing a remembered default app.
                activity.startActivity(Intent.createChooser(shareIntent,
                        ResourceStrings.stringOf(activity, R.string.share_with)));
                return;
            }
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                // Subscribed users get no event and no subscription screen.
                if (!Intrinsics.isSubscribed(activity)) {
                    AnalyticsProvider provider = Analytics.provider;
                    // The premium-banner event is sent two ways: logEvent with the screen name and
                    // true, then recordEvent with the same event name.
                    provider.getInstance()
                            .logEvent(ResourceStrings.stringOf(activity, R.string.set_premium_banner),
                                    Intrinsics.screenNameOf(activity), true);
                    Analytics.recordEvent(provider.getInstance(),
                            ResourceStrings.stringOf(activity, R.string.set_premium_banner));
                    // The position-5 listener marks the subscription intent as coming from
                    // settings through configureIntent. The SettingActionCallback with position 1
                    // is passed as the separate second callback.
                    CommonUtils.launchSubscriptionActivity(activity, ResourceStrings.stringOf(activity, R.string.setting),
                            new SettingItemClickListener(activity, 5), new SettingActionCallback(activity, 1));
                }
                return;
            case 7: {
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsProvider provider = Analytics.provider;
                Analytics analytics = provider.getInstance();
                // Unlike the other branches, this one resolves its label with getString and an
                // explicit null check instead of stringOf. It resolves it twice, once for each
                // analytics call.
                String themeLabel = activity.getString(R.string.set_create_own_theme);
                Intrinsics.checkNotNullExpressionValue(themeLabel, "getString(...)");
                analytics.logEvent(themeLabel, Intrinsics.screenNameOf(activity), true);
                Analytics secondAnalytics = provider.getInstance();
                String secondThemeLabel = activity.getString(R.string.set_create_own_theme);
                Intrinsics.checkNotNullExpressionValue(secondThemeLabel, "getString(...)");
                Analytics.recordEvent(secondAnalytics, secondThemeLabel);
                SharedPreferences preferences = Prefs.preferences;
                String editThemeKey = activity.getString(R.string.pref_diy_edit_theme);
                Intrinsics.checkNotNullExpressionValue(editThemeKey, "getString(...)");
                // Clears the saved edit state so the theme editor opens for a new theme instead of
                // resuming a previous one.
                Prefs.put(Boolean.FALSE, editThemeKey);
                String editThemePathKey = activity.getString(R.string.pref_diy_edit_theme_path);
                Intrinsics.checkNotNullExpressionValue(editThemePathKey, "getString(...)");
                // The empty path is written together with the false flag above, so both parts of
                // the saved edit state are reset before the editor opens.
                Prefs.put("", editThemePathKey);
                Navigator.openDiyTheme(activity);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsProvider provider = Analytics.provider;
                provider.getInstance()
                        .logEvent(ResourceStrings.stringOf(activity, R.string.set_keyboard_lang),
                                Intrinsics.screenNameOf(activity), true);
                Analytics.recordEvent(provider.getInstance(),
                        ResourceStrings.stringOf(activity, R.string.set_keyboard_lang));
                // Unlike cases 1, 9 and 10, this launch uses startActivity with no
                // ActivityLauncher step.
                Intent intent = new Intent(activity, SettingKeyboardLanguagesActivity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(268435456);
                // An empty string is passed for this extra.
                intent.putExtra("is_from_keyboard_or_app", "");
                activity.startActivity(intent);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(view, "it");
                Analytics.logEventDefault(Analytics.provider.getInstance(),
                        ResourceStrings.stringOf(activity, R.string.set_pref),
                        Intrinsics.screenNameOf(activity), false, 4);
                ActivityLauncher launcher = ActivityLauncher.PREFERENCES;
                Intent intent = new Intent(activity, SettingPreferencesActivity.class);
                // Same launch pattern as case 1: the launcher prepares the intent, then it is
                // started with no result expected.
                launcher.invoke(intent);
                activity.startActivityForResult(intent, -1, null);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsProvider provider = Analytics.provider;
                provider.getInstance()
                        .logEvent(ResourceStrings.stringOf(activity, R.string.set_typing),
                                Intrinsics.screenNameOf(activity), true);
                Analytics.recordEvent(provider.getInstance(),
                        ResourceStrings.stringOf(activity, R.string.set_typing));
                ActivityLauncher launcher = ActivityLauncher.TYPING;
                Intent intent = new Intent(activity, SettingTypingActivity.class);
                // The typing event goes through both logEvent and recordEvent, like cases 6, 7 and
                // 8, rather than logEventDefault.
                launcher.invoke(intent);
                activity.startActivityForResult(intent, -1, null);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(view, "it");
                // Position 11 is used here only to add the splash-or-setting extra set to false
                // before the launch.
                SettingItemClickListener listener = new SettingItemClickListener(activity, 11);
                Intent intent = new Intent(activity, SettingAppLanguagesActivity.class);
                // Calling invoke with an Intent at position 11 routes to configureIntent, not to
                // handleClick.
                listener.invoke(intent);
                activity.startActivityForResult(intent, -1, null);
                return;
            }
            case 13:
                Intrinsics.checkNotNullParameter(view, "it");
                Analytics.logEventDefault(Analytics.provider.getInstance(),
                        ResourceStrings.stringOf(activity, R.string.set_manage_subscription),
                        Intrinsics.screenNameOf(activity), false, 4);
                // Opening the store page can throw when no app can handle the intent; the user
                // sees a toast instead of a crash.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/subscriptions")));
                } catch (Exception e) {
                    // The toast text comes from resources, so it follows the app's current locale.
                    String message = activity.getResources().getString(R.string.play_store_not_available);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ToastUtils.showToast(activity, message);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // The dialog is stored on the activity so position 15 can clear it when the screen
                // finishes.
                activity.activeDialog = new ConfirmDialog(activity, new SettingActionCallback(activity, 2), 0);
                // Showing a dialog on a finishing activity can fail, so it is created but not
                // shown then.
                if (!activity.isFinishing()) {
                    Dialog dialog = activity.activeDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                return;
        }
    }

    /**
     * Dispatches on position and casts value to the type that handler needs: View for clicks,
     * Intent for 5 and 11, BackPressedCallback for 15, and VerifyDeleteAccountResponse otherwise.
     * Every path returns Unit.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        SettingActivity activity = this.settingActivity;
        switch (position) {
            case 0:
                // Positions 0 to 4, 6 to 10 and 12 to 14 all go to handleClick, which switches on
                // the same position again.
                handleClick((View) value);
                return unit;
            case 1:
                handleClick((View) value);
                return unit;
            case 2:
                handleClick((View) value);
                return unit;
            case 3:
                handleClick((View) value);
                return unit;
            case 4:
                handleClick((View) value);
                return unit;
            case 5:
                // Positions 5 and 11 receive an Intent that is about to be launched, not a click.
                configureIntent((Intent) value);
                return unit;
            case 6:
                handleClick((View) value);
                return unit;
            case 7:
                handleClick((View) value);
                return unit;
            case 8:
                handleClick((View) value);
                return unit;
            case 9:
                handleClick((View) value);
                return unit;
            case 10:
                handleClick((View) value);
                return unit;
            case 11:
                configureIntent((Intent) value);
                return unit;
            case 12:
                handleClick((View) value);
                return unit;
            case 13:
                handleClick((View) value);
                return unit;
            case 14:
                handleClick((View) value);
                return unit;
            // Back-press handler: when no HomeActivity exists, one is started before this screen
            // finishes, so back never leaves the app with nothing open.
            case 15:
                // The callback itself is not used; only its non-null check runs before the screen
                // is closed.
                Intrinsics.checkNotNullParameter((BackPressedCallback) value, "$this$addCallback");
                if (!ViewBinder.hasHomeActivity(activity)) {
                    ActivityLauncher launcher = ActivityLauncher.HOME;
                    Intent intent = new Intent(activity, HomeActivity.class);
                    launcher.invoke(intent);
                    // The home screen is started before finish, so its launch is queued while this
                    // activity is still alive.
                    activity.startActivityForResult(intent, -1, null);
                }
                activity.finish();
                // Clearing the field drops the reference to any confirm dialog that the default
                // click branch stored.
                activity.activeDialog = null;
                return unit;
            default: {
                // A null response is ignored; a status other than TRUE, including null, counts as
                // failure.
                VerifyDeleteAccountResponse response = (VerifyDeleteAccountResponse) value;
                if (response != null) {
                    if (Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)) {
                        Analytics.logEventDefault(Analytics.provider.getInstance(),
                                ResourceStrings.stringOf(activity, R.string.set_delete_account_s_f).concat("_s"), null,
                                false, 6);
                        // Only a status equal to Boolean.TRUE reaches this call; the failure
                        // branch stays on the screen and shows the server message.
                        Navigator.handleAccountDeleted(activity);
                    } else {
                        Analytics.logEventDefault(Analytics.provider.getInstance(),
                                ResourceStrings.stringOf(activity, R.string.set_delete_account_s_f).concat("_f"), null,
                                false, 6);
                        // String.valueOf turns a null message into the text "null".
                        ToastUtils.showToast(activity, String.valueOf(response.getMessage()));
                    }
                }
                return unit;
            }
        }
    }
}
