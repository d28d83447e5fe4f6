/*
 * Function0 for a back action: it may start HomeActivity, then always finishes the current
 * activity and returns Unit.
 */
package com.selrabex.fotoaikeyboard.home;

import android.app.Activity;
import android.content.Intent;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's back action: closes the screen; with reopenHome (the preference and typing settings)
 * the home screen is started first unless it is already on top, so leaving never stacks a second
 * home.
 */
public final class ScreenCloseAction implements Function0<Unit> {
    public final Activity activity;
    public final boolean reopenHome;

    public ScreenCloseAction(Activity activity, boolean reopenHome) {
        this.activity = activity;
        this.reopenHome = reopenHome;
    }

    @Override
    public final Unit invoke() {
        // The on-top check runs only when reopenHome is true.
        if (reopenHome && !AppUtilsKt.isActivityOnTop(activity, HomeActivity.class)) {
            // Started before finish, so the home screen is already in the task when this one
            // closes; the plain Intent carries no flags.
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
