/*
 * Runs one of four settings-screen actions, chosen by actionId, as a no-argument callback. invoke
 * only delegates to runAction. For id 0 runAction dismisses the dialog, and for id 1 it starts
 * fetchWithRetry with a VerifyDeleteAccountContinuation. For id 2 it calls performAction, and for
 * any other id it returns to the home screen and finishes the settings screen. Action 1 hands the
 * continuation a new task with id 0, which dismisses the dialog if it is run.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.content.Intent;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingActionTask extends Lambda implements Function0 {
    // selects which settings action runs
    public final int actionId;
    public final SettingActivity activity;

    public SettingActionTask(SettingActivity settingActivity, int i) {
        super(0);
        this.actionId = i;
        this.activity = settingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch makes the same call, and runAction switches on the id again to pick the
        // action.
        switch (this.actionId) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    public final void runAction() {
        switch (this.actionId) {
            case 0:
                this.activity.dismissDialog();
                return;
            case 1:
                int i = SettingActivity.REQUEST_CODE;
                BaseActivity.launchIfAlive(this.activity);
                SettingActivity settingActivity = this.activity;
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) settingActivity.feedbackLiveData.getValue();
                // If feedbackLiveData holds no view model, the action does nothing beyond
                // launchIfAlive.
                if (feedbackViewModel != null) {
                    String email = DeviceInfo.getEmail(settingActivity);
                    // The continuation receives the email read from the device, the view model,
                    // and a dismiss-dialog task with id 0.
                    VerifyDeleteAccountContinuation feedbackCallback = new VerifyDeleteAccountContinuation(settingActivity, email, feedbackViewModel, new SettingActionTask(settingActivity, 0));
                    feedbackViewModel.fetchWithRetry(settingActivity, feedbackCallback);
                    return;
                }
                return;
            case 2:
                int i2 = SettingActivity.REQUEST_CODE;
                this.activity.performAction();
                return;
            default:
                // open home unless it is already there, then close this screen
                SettingActivity activityRef = this.activity;
                if (!AppUtilsKt.isActivityOnTop(activityRef, HomeActivity.class)) {
                    IntentInitializer initializer = IntentInitializer.NO_OP_A;
                    Intent intent = new Intent(activityRef, (Class<?>) HomeActivity.class);
                    initializer.invoke(intent);
                    // A negative request code means no result is delivered back, so this behaves
                    // like startActivity.
                    activityRef.startActivityForResult(intent, -1, null);
                }
                // finish is called whether or not home was started, and releaseReferences runs
                // only after it.
                activityRef.finish();
                activityRef.releaseReferences();
                return;
        }
    }
}
