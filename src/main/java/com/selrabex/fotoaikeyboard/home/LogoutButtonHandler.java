/*
 * Handles clicks on the two buttons of the logout confirmation dialog, choosing its path by index.
 * Index 0 logs the failure-logout message, records a logout analytics event whose action is
 * cancel, and dismisses the dialog. Any other index logs the success message, records the same
 * event with action success, and writes an empty string for four stored login entries. It then
 * refreshes the fragment's sign-in views, shows a success toast and dismisses the dialog if it is
 * still showing. invoke is the Function1 entry point and only casts its argument to View before
 * calling handleClick.
 */
package com.selrabex.fotoaikeyboard.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;

public final class LogoutButtonHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the cancel path; every other value, including negatives, selects the confirm path.
     */
    public final int index;
    public final ProfileFragment fragment;
    /**
     * The same dialog instance is given to the handlers of both buttons, so either button can
     * close it.
     */
    public final AlertDialog dialog;

    public LogoutButtonHandler(ProfileFragment fragment, AlertDialog dialog, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public final void handleClick(View view) {
        int index = this.index;
        Dialog dialog = this.dialog;
        ProfileFragment fragment = this.fragment;

        switch (index) {
            // Dismisses without a null check, so this path needs a non-null dialog, unlike the
            // default path.
            case 0: {
                // A null view throws NullPointerException naming the parameter, before any logging
                // happens.
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker.Companion logger = AnalyticsTracker.companion;
                AnalyticsTracker.logMessage(logger.getInstance(),
                        ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.profile_failure_logout),
                        null, true, 2);
                logger.getInstance();
                String event = ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.logout);
                Bundle params = new Bundle();
                String actionKey = fragment.getString(R.string.key_action);
                // The Bundle carries one pair, the key_action string mapped to the cancel string,
                // and checkParams receives it together with the logout event name.
                String actionValue = ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.cancel);
                params.putString(actionKey, actionValue);
                AnalyticsTracker.checkParams(params, event);
                dialog.dismiss();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker.Companion logger = AnalyticsTracker.companion;
                AnalyticsTracker.logMessage(logger.getInstance(),
                        ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.profile_success_logout),
                        null, true, 2);
                logger.getInstance();
                String event = ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.logout);
                Bundle params = new Bundle();
                String actionKey = ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.key_action);
                String actionValue = ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.success);
                params.putString(actionKey, actionValue);
                AnalyticsTracker.checkParams(params, event);
                // Each write below passes an empty string together with a key name read from
                // resources for the user id, Google email, name and profile picture.
                Context context = ContextUtils.ensureContext(fragment.getContext());
                LinkedHashMap values = PreferenceStore2.values;
                // Clear the stored login data
                PreferenceStore2.write("", ResourceUtils.getString(context, R.string.main_user_id));
                PreferenceStore2.write("", ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.google_login_email_id));
                PreferenceStore2.write("", ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.google_login_name));
                PreferenceStore2.write("", ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.google_login_profile_picture));
                int defaultTab = ProfileFragment.DEFAULT_TAB;
                // Called only after all four writes, so anything it reads from the store already
                // sees the cleared values.
                fragment.updateSignViews();
                ToastUtils.showText(ContextUtils.ensureContext(fragment.getContext()), ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.logout_success));
                // Guarded, unlike the cancel path, so a null or already closed dialog is skipped
                // rather than dismissed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        // A non-View argument fails the cast with ClassCastException; both branches make the same
        // call and return Unit.
        Unit unit = Unit.INSTANCE;
        int index = this.index;

        switch (index){
            case 0:
                handleClick((View)value);
                return unit;
            default:
                handleClick((View)value);
                return unit;
        }
    }
}
