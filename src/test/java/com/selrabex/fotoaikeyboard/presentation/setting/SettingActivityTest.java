/*
 * The tests drive the settings screens through Robolectric: each builds a SettingActivity, clicks
 * a view by its id, and runs queued work with idle or idleUntil from AppTestBase. They then read
 * the intent the activity asked to start from its shadow, and may build that screen from the same
 * intent. Results are checked against the views, against PreferenceStore2 and against the fake
 * backend reached through servers. The last test changes the remoteconfig.file property and puts
 * it back in a finally block.
 */
package com.selrabex.fotoaikeyboard.presentation.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each row of the settings hub opens its screen, and that screen starts; the two key-press vibration switches stay in step; about us opens the privacy policy; delete
 * account deletes and signs out, or, with the backend unreachable, says that it went wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTestBase {
    /**
     * Walks every row of the hub in turn on one SettingActivity, then checks the privacy policy
     * link of the about us screen on a fresh instance.
     */
    @Test
    public void rowsOpenTheirScreens() throws Exception {
        // Each row pairs a view id with the activity class its click must start, so the loop casts
        // both halves back from Object.
        Object[][] rows = {
                {R.id.tvTyping, SettingTypingActivity.class}, {R.id.tvPreferences, SettingPreferencesActivity.class},
                {R.id.tvAboutUs, SettingAboutUsActivity.class}, {R.id.tvAppLanguage, AppLanguageActivity.class},
                {R.id.tvKeyboardLanguage, SettingKeyboardLanguagesActivity.class}, {R.id.tvEmojiStyle, EmojiStyleActivity.class},
                {R.id.tvCreateTheme, DIYActivity.class}, {R.id.tvFeedback, FeedBackActivity.class},
                {R.id.clPremium, PaywallActivity.class}};
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        for (Object[] row : rows) {
            settings.findViewById((Integer) row[0]).performClick();
            // Lets the click handler's queued work run, since the started intent is only recorded
            // once it has.
            idle(200);
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent its own click produced.
            Intent next = shadowOf(settings).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // The screen is built from the captured intent, so it gets whatever extras the hub put
            // in it.
            Activity screen = Robolectric.buildActivity(((Class<? extends Activity>) row[1]), next).setup().get();
            // Gives the new screen a second of queued startup work; a screen that finished itself
            // during it would fail the next check.
            idle(1000);
            assertEquals(false, screen.isDestroyed());
        }
        // About us: the privacy policy opens the link that Remote Config gives.
        SettingAboutUsActivity about = Robolectric.buildActivity(SettingAboutUsActivity.class).setup().get();
        about.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertEquals("https://legal.example/privacy-policy", shadowOf(about).getNextStartedActivity().getDataString());
    }

    /** The two key-press vibration switches show the one vibration setting the keyboard reads, whichever of them is tapped. */
    @Test
    public void vibrationSwitchesFollowTheOneSetting() throws Exception {
        // Reaches the preferences screen the way a user does, so it is built from the intent the
        // hub sent.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvPreferences).performClick();
        idle(200);
        SettingPreferencesActivity preferences = Robolectric.buildActivity(SettingPreferencesActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        Switch haptic = preferences.findViewById(R.id.switchAutoCorrect), vibrate = preferences.findViewById(R.id.switchDarkMode);
        // The expected state starts off, matching the false default that getOrLoad is given on the
        // next lines.
        boolean on = false;
        // The leading null checks the untouched state, and each tap then flips the expectation:
        // null gives off, vibrate gives on, haptic gives off, vibrate gives on again.
        for (Switch tapped : new Switch[]{null, vibrate, haptic, vibrate}) {
            if (tapped != null) {
                tapped.performClick();
                on = !on;
            }
            // The stored vibration preference, both switches and the enabled state of the strength
            // row must all agree after every step.
            assertEquals(on, PreferenceStore2.getOrLoad(Boolean.FALSE, preferences.getString(R.string.pref_key_vibrate_on)));
            assertEquals(on, haptic.isChecked());
            assertEquals(on, vibrate.isChecked());
            assertEquals(on, preferences.findViewById(R.id.clVibrationStrength).isEnabled());
        }
    }

    /** Delete account asks first; confirmed, the backend deletes the account and the app signs out and starts again. */
    @Test
    public void deleteAccountSignsOut() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvDeleteAccount).performClick();
        // The click shows a confirmation dialog, and its right button confirms the deletion.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.text_button_right).performClick();
        // The deletion answers asynchronously, so the test waits until the activity finishes
        // before checking its effects.
        idleUntil(settings::isFinishing);
        assertFalse(confirm.isShowing());
        assertTrue(servers.backend.deletedAccounts.contains("0123456789abcdef"));
        // Signing out leaves the stored token empty, and the next started activity is the splash
        // screen.
        assertEquals("", DeviceInfo.getToken(settings));
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** With the backend unreachable, a signed-in user's delete account deletes nothing and says that it went wrong. */
    @Test
    public void deleteAccountWithBackendUnreachableSaysSo() throws Exception {
        try {
            signInThenRefuseBackend();
            // The count of deleted accounts is taken before the attempt, so a failed delete must
            // leave it unchanged.
            int deleted = servers.backend.deletedAccounts.size();
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            settings.findViewById(R.id.tvDeleteAccount).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.text_button_right).performClick();
            // Waits for the toast because the failed call reports back asynchronously; the
            // activity must then still be open.
            idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals(settings.getString(R.string.something_went_wrong_try_Again_Later), ShadowToast.getTextOfLatestToast());
            assertFalse(settings.isFinishing());
            assertEquals(deleted, servers.backend.deletedAccounts.size());
        } finally {
            // Runs even when an assertion fails, setting remoteconfig.file back to the settings
            // file that servers provides.
            System.setProperty("remoteconfig.file", servers.settingsFile.getPath());
        }
    }
}
