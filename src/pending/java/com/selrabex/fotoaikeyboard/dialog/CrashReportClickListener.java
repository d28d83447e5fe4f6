/*
 * Handles clicks on the crash screen's buttons as a Kotlin one-argument function, and the action
 * fixed at construction decides what a click does. Action 0 logs an event, relaunches the stored
 * activity class in a new task and ends the process, and action 1 ends the process without
 * relaunching; both act only when OoooOO0 is set. Action 2 opens the feedback screen with stored
 * user details, and any other value shows a dialog of error details. Every path takes the clicked
 * view and rejects null.
 */
package com.selrabex.fotoaikeyboard.dialog;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.broadcast.AppDialog;
import com.selrabex.fotoaikeyboard.broadcast.BaseActivity;
import com.selrabex.fotoaikeyboard.broadcast.DialogListenerHolder;
import com.selrabex.fotoaikeyboard.broadcast.InputSession;
import com.selrabex.fotoaikeyboard.crash.ActivityClassHolder;
import com.selrabex.fotoaikeyboard.lifecycle2.AppState;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.serial.MutableMapUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CrashReportClickListener extends Lambda implements Function1 {
    /**
     * Selects the onClick branch: 0, 1 and 2 are handled explicitly, and every other value shows
     * the details dialog.
     */
    public final int action;
    /**
     * Crash screen whose OoooOO0 holder and launching intent feed the restart and details
     * branches.
     */
    public final DefaultErrorActivity activity;
    /**
     * Intent context, the activity finished before a restart or exit, and the owner of the details
     * dialog.
     */
    public final BaseActivity hostActivity;

    public CrashReportClickListener(DefaultErrorActivity defaultErrorActivity, BaseActivity baseActivity, int action) {
        super(1);
        this.action = action;
        this.activity = defaultErrorActivity;
        this.hostActivity = baseActivity;
    }

    /**
     * Fixes the action at 3, so this listener always opens the error-details dialog.
     */
    public CrashReportClickListener(BaseActivity baseActivity, DefaultErrorActivity defaultErrorActivity) {
        super(1);
        this.action = 3;
        this.hostActivity = baseActivity;
        this.activity = defaultErrorActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.action) {
            case 0:
                onClick((View) p0);
                return Unit.INSTANCE;
            case 1:
                onClick((View) p0);
                return Unit.INSTANCE;
            case 2:
                onClick((View) p0);
                return Unit.INSTANCE;
            default:
                onClick((View) p0);
                return Unit.INSTANCE;
        }
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Throws on a null view before any other step runs.
                Intrinsics.checkNotNullParameter(view, "it");
                DefaultErrorActivity defaultErrorActivity = this.activity;
                // With no stored OoooOO0 holder there is no class to restart, so the click is
                // ignored.
                if (defaultErrorActivity.OoooOO0 != null) {
                    AnalyticsTracker.logEventDefault(AnalyticsTracker.INSTANCE.getInstance(), ResourceUtils.getString(defaultErrorActivity, R.string.app_crash_restart), null, false, 6);
                    ActivityClassHolder activityClassHolder = defaultErrorActivity.OoooOO0;
                    Intrinsics.checkNotNull(activityClassHolder);
                    Application application = AppState.application;
                    // The relaunch target is the activity class taken from the holder.
                    Intent intent = new Intent(this.hostActivity, activityClassHolder.activityClass);
                    // NEW_TASK | CLEAR_TASK | RESET_TASK_IF_NEEDED
                    intent.addFlags(270565376);
                    // Gives the intent the MAIN action and LAUNCHER category whenever it names a
                    // component.
                    if (intent.getComponent() != null) {
                        intent.setAction("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.LAUNCHER");
                    }
                    // Order matters: the host finishes and the relaunch is requested before
                    // killProcess ends this process, and System.exit(10) follows as a second way
                    // out.
                    this.hostActivity.finish();
                    this.hostActivity.startActivity(intent);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(10);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                DefaultErrorActivity defaultErrorActivity2 = this.activity;
                // Exits like action 0 but logs no event and relaunches nothing; a null OoooOO0
                // makes the click a no-op.
                if (defaultErrorActivity2.OoooOO0 != null) {
                    Application application = AppState.application;
                    this.hostActivity.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(10);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // Logs the report-us event under a localized string before opening feedback.
                AnalyticsTracker.logEventDefault(AnalyticsTracker.INSTANCE.getInstance(), ResourceUtils.getString(this.activity, R.string.app_crash_reportus), null, false, 6);
                // Started from the crash activity with the host as context. Each extra is read
                // from a MutableMapUtils static field at click time.
                this.activity.startActivity(new Intent(this.hostActivity, FeedBackActivity.class).putExtra("user_name", MutableMapUtils.userName).putExtra("user_email", MutableMapUtils.userEmail).putExtra("user_country", MutableMapUtils.userCountry).putExtra("app_name", MutableMapUtils.appName).putExtra("from_screen", MutableMapUtils.fromScreen).putExtra("version", MutableMapUtils.version).putExtra("local", MutableMapUtils.local).putExtra("fcmToken", MutableMapUtils.fcmToken).putExtra("defaultData", MutableMapUtils.defaultData));
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                BaseActivity baseActivity = this.hostActivity;
                // Every holder field, including the null that drops the negative button, is set
                // before create() builds the dialog.
                InputSession inputSession = new InputSession(baseActivity);
                ((DialogListenerHolder) inputSession.holder).title = ((DialogListenerHolder) inputSession.holder).context.getText(R.string.error_act_error_details_title);
                // Details text is built from the crash activity's launching intent.
                String buildErrorDetails = AppState.buildErrorDetails(baseActivity, this.activity.getIntent());
                ((DialogListenerHolder) inputSession.holder).message = buildErrorDetails;
                ((DialogListenerHolder) inputSession.holder).closeText = ((DialogListenerHolder) inputSession.holder).context.getText(R.string.error_act_error_details_close);
                ((DialogListenerHolder) inputSession.holder).negativeText = null;
                // Copy-button callback, created with the crash activity and 0.
                DialogClickListener dialogClickListener = new DialogClickListener(this.activity, 0);
                ((DialogListenerHolder) inputSession.holder).copyText = ((DialogListenerHolder) inputSession.holder).context.getText(R.string.error_act_error_details_copy);
                ((DialogListenerHolder) inputSession.holder).listener = dialogClickListener;
                AppDialog create = inputSession.create();
                create.show();
                // The message view is looked up after show(). When it is found, its size is set in
                // pixels (unit 0) from a dimension resource; otherwise it keeps its default size.
                AppCompatTextView textView = (AppCompatTextView) create.findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setTextSize(0, this.activity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                    return;
                }
                return;
        }
    }
}
