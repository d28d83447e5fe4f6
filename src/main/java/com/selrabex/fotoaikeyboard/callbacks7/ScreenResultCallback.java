/*
 * Handles activity results for several screens in one class. The kind chosen at construction
 * decides which type the screen is cast to and what happens. Only RESULT_OK counts as success,
 * except for the splash kind, which passes on the raw code. Success actions include resetting the
 * DIY editor's premium items and views, relaunching DIY for an edited theme, and showing a
 * ModalDialog around an action for settings, Insta font preview or hashtag themes.
 */
package com.selrabex.fotoaikeyboard.callbacks7;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.actions2.BackgroundPathExtras;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardSuspendAction;
import com.selrabex.fotoaikeyboard.dialog2.ModalDialog;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import com.selrabex.fotoaikeyboard.focusdelay.PreviewInstaFontLambda;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingActivity;
import com.selrabex.fotoaikeyboard.presentation.store.activitys.PreviewInstaFontActivity;
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity;
import com.selrabex.fotoaikeyboard.settingactions.SettingActionTask;
import com.selrabex.fotoaikeyboard.themehashtag.HashtagRefreshAction;
import com.selrabex.fotoaikeyboard.tree.EventLogger;

/**
 * The result of a screen the app opened, by kind (ActivityResultCallback kinds 19, 20, 24 to 26
 * and its default): 19 DIY premium purchase, 20 splash step, 24 edit a theme in DIY, 25 sign-in
 * from settings, 26 insta font unlock, 27 hashtag theme unlock.
 */
public final class ScreenResultCallback implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    /**
     * The screen is cast to the type its kind expects only when a result arrives, so a wrong
     * pairing throws ClassCastException then, not at construction.
     */
    public final Object screen;
    /**
     * The kind picks the branch below, and any kind not listed falls to default.
     */
    public final int kind;

    public ScreenResultCallback(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancel and a custom code are treated alike everywhere except kind 20.
        boolean ok = result.getResultCode() == Activity.RESULT_OK;
        switch (kind) {
            case 19: {
                // After a premium purchase, premium items are cleared, content and title hidden and
                // the footer shown before the save state updates.
                if (ok) {
                    DIYActivity diyActivity = (DIYActivity) screen;
                    EventLogger.logEvent(diyActivity, R.string.diy_save_with_premium);
                    diyActivity.itemMap.clear();
                    PanelLayoutBinding binding = diyActivity.binding;
                    if (binding != null) {
                        ConstraintLayout content = binding.layoutContent;
                        if (content != null) {
                            ViewUtils.hideView(content);
                        }
                        AppCompatTextView title = binding.titleText;
                        if (title != null) {
                            ViewUtils.hideView(title);
                        }
                        ConstraintLayout footer = binding.layoutFooter;
                        if (footer != null) {
                            ViewUtils.showView(footer);
                        }
                    }
                    // updateSaveState(false) runs after the views change, and only on OK.
                    diyActivity.updateSaveState(false);
                }
                return;
            }
            case 20: {
                // The result code is passed on whatever its value.
                SplashActivity splashActivity = (SplashActivity) screen;
                // ClipboardSuspendAction kind 1 gets the raw code and is run through the splash
                // activity's launchTask.
                splashActivity.launchTask(new ClipboardSuspendAction(result.getResultCode(), 1, splashActivity));
                return;
            }
            case 24: {
                // getActivity is null when the fragment is detached; nothing is launched then.
                Fragment fragment = (Fragment) screen;
                FragmentActivity activity = fragment.getActivity();
                if (ok && activity != null) {
                    Intent intent = new Intent(activity, DIYActivity.class);
                    // BackgroundPathExtras fills the DIY intent from the fragment and this result.
                    // Request code -1 means DIY returns nothing here.
                    new BackgroundPathExtras(fragment, result).invoke(intent);
                    activity.startActivityForResult(intent, -1, null);
                }
                return;
            }
            case 25: {
                // Any result other than OK, cancellation included, goes to handleCancelledResult.
                SettingActivity settingActivity = (SettingActivity) screen;
                if (ok) {
                    // OK shows a ModalDialog that wraps SettingActionTask kind 2.
                    new ModalDialog(settingActivity, new SettingActionTask(settingActivity, 2), 0).show();
                } else {
                    settingActivity.handleCancelledResult();
                }
                return;
            }
            // Insta font unlock: OK shows a ModalDialog around PreviewInstaFontLambda kind 0, and
            // other codes do nothing.
            case 26:
                if (ok) {
                    PreviewInstaFontActivity activity = (PreviewInstaFontActivity) screen;
                    new ModalDialog(activity, new PreviewInstaFontLambda(activity, 0), 0).show();
                }
                return;
            // Kind 27 and every other kind not listed land here and cast the screen to
            // ThemesHashtagActivity, so a new kind needs its own case.
            default:
                if (ok) {
                    ThemesHashtagActivity activity = (ThemesHashtagActivity) screen;
                    new ModalDialog(activity, new HashtagRefreshAction(activity, 0), 0).show();
                }
        }
    }
}
