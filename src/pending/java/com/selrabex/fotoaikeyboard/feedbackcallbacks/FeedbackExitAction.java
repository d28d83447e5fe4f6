/*
 * Runs the exit path of the feedback screen as a no-argument callback, with switchId choosing
 * between two steps. Id 0 leaves the screen: it makes sure an AppExitConfig instance exists,
 * starts that config's destination activity unless it is already running, then finishes the
 * feedback activity. Any other id shows an alert dialog whose three callbacks each wrap a new id 0
 * action built for the same two activities.
 */
package com.selrabex.fotoaikeyboard.feedbackcallbacks;

import android.app.Activity;
import android.content.Intent;

import com.example.basemodule.firebase.rc_model.RcAdsParamControl;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.dialogs.DialogStyle;
import com.selrabex.fotoaikeyboard.dialogs.DialogUtils;
import com.selrabex.fotoaikeyboard.exitconfig.AppExitConfig;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.helpers.AppUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackExitAction extends Lambda implements Function0 {
    public final int switchId;
    public final FeedBackActivity feedbackActivity;
    /**
     * Context for the Intent that names the destination; feedbackActivity is the one that starts
     * it and is then finished.
     */
    public final Activity hostActivity;

    public FeedbackExitAction(FeedBackActivity feedbackActivity, Activity hostActivity, int switchId) {
        super(0);
        this.switchId = switchId;
        this.feedbackActivity = feedbackActivity;
        this.hostActivity = hostActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 0:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    public final void invoke_2() {
        int i = switchId;
        FeedBackActivity feedbackActivity = this.feedbackActivity;
        Activity hostActivity = this.hostActivity;
        switch (i) {
            case 0:
                String inputBoxText = "";
                // Creates the default exit configuration on first use
                if (AppExitConfig.instance == null) {
                    // The default config has empty texts, is enabled and gets fresh ads params; it
                    // is stored in the static instance, so later calls reuse it.
                    AppExitConfig builder = new AppExitConfig();
                    builder.title = inputBoxText;
                    builder.message = inputBoxText;
                    builder.positiveLabel = inputBoxText;
                    builder.negativeLabel = inputBoxText;
                    builder.enabled = true;
                    builder.adsParams = new RcAdsParamControl();
                    AppExitConfig.instance = builder;
                }
                AppExitConfig appExitConfigData = AppExitConfig.instance;
                // checkNotNull throws NullPointerException when the instance or its
                // destinationClass is null, so a destination class must be set on the config
                // before this step.
                Intrinsics.checkNotNull(appExitConfigData);
                Class cls = appExitConfigData.destinationClass;
                Intrinsics.checkNotNull(cls);
                // This passes the destination activity class to the running check.
                Class destinationClass = cls;
                // The destination starts only when the running check returns false; in either case
                // the feedback activity then finishes.
                if (!AppUtils.isActivityRunning(feedbackActivity, destinationClass)) {
                    Intent intent = new Intent(hostActivity, cls);
                    feedbackActivity.startActivity(intent);
                }
                feedbackActivity.finish();
                // onFinished runs after finish has been requested on the activity.
                feedbackActivity.onFinished();
                return;
            default:
                Activity activity = this.feedbackActivity;
                FeedBackActivity feedbackActivity2 = (FeedBackActivity) activity;
                Activity activity2 = this.hostActivity;
                // Each of the dialog's callbacks wraps this id 0 action, so every dialog outcome
                // has the same two activities available for the exit step.
                FeedbackExitAction feedbackExitAction = new FeedbackExitAction(feedbackActivity2, activity2, 0);
                FeedBackActivity feedbackActivity3 = feedbackActivity2;
                // With a null feedback activity no dialog is shown, and the method just returns.
                if (feedbackActivity3 != null) {
                    // Title and message are read from the feedback activity's string resources.
                    String title = ResourceUtils.getString(feedbackActivity3, R.string.activity_feedback);
                    String message = ResourceUtils.getString(feedbackActivity3, R.string.ads_map_back_capping);
                    SwitchCallback positiveCallback = new SwitchCallback(1, feedbackExitAction);
                    SwitchCallback negativeCallback = new SwitchCallback(2, feedbackExitAction);
                    SwitchCallback cancelCallback = new SwitchCallback(3, feedbackExitAction);
                    DialogStyle activityAlertDialogs = DialogStyle.DEFAULT;
                    DialogUtils.showAlertDialog(feedbackActivity3, title, message, false, activityAlertDialogs, positiveCallback, negativeCallback, cancelCallback, 72);
                }
                return;
        }
    }
}
