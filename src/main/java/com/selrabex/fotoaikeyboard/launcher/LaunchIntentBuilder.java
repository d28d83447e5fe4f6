/*
 * A Function1 that sets restart flags on a given intent and returns Unit, usable wherever a Kotlin
 * intent-configuring lambda is expected.
 */
package com.selrabex.fotoaikeyboard.launcher;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Prepares an intent that restarts the app from outside an activity (the application context):
 * the target becomes the root of a fresh task and every screen of the old task is dropped.
 * PaywallActivity uses it (kind 1) to reload the app from the home screen after a purchase.
 */
public final class LaunchIntentBuilder implements Function1<Intent, Unit> {
    public final Context context;
    public final int kind;

    public LaunchIntentBuilder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Intent intent) {
        // addFlags ORs into the flags already set, so earlier flags stay; FLAG_ACTIVITY_CLEAR_TASK
        // only takes effect together with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Unit.INSTANCE;
    }
}
