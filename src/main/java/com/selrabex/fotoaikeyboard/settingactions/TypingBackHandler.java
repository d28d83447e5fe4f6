/*
 * Handles back navigation for the typing settings screen. With actionId 0 it shows an interstitial
 * through AdDisplayHelper, passing a single ScreenCloseAction as all three callbacks, so every
 * outcome runs the same action. Any other id forwards to the activity's OnBackPressedDispatcher.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import androidx.activity.ComponentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.home.ScreenCloseAction;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TypingBackHandler extends Lambda implements Function1 {
    // 0: back-press callback, otherwise: back button click
    public final int actionId;
    public final SettingTypingActivity activity;

    public TypingBackHandler(SettingTypingActivity settingTypingActivity, int i) {
        super(1);
        this.actionId = i;
        this.activity = settingTypingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ComponentActivity componentActivity = this.activity;
                ScreenCloseAction dispatchLambda = new ScreenCloseAction(componentActivity, true);
                if (componentActivity != null) {
                    // The screen name and the capping key both come from string resources.
                    // BackAdHelper.backAdEnabled is read at the moment of the call, so its current
                    // value is the one passed.
                    AdDisplayHelper.showInterstitialAd2(componentActivity, ResourceUtils.getString(componentActivity, R.string.activity_setting_typing), ResourceUtils.getString(componentActivity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled, dispatchLambda, dispatchLambda, dispatchLambda, 72);
                }
                return unit;
            default:
                ComponentActivity componentActivity2 = this.activity;
                // Going through the dispatcher makes a button click run the same registered back
                // callbacks as a system back press.
                componentActivity2.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
