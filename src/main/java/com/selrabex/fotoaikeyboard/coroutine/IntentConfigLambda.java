/*
 * Configures a launch intent as a Function1: invoke adds the no-animation flag, copies the held
 * extras onto the intent and returns Unit, so it can be passed where a Kotlin intent block is
 * expected.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the splash intent of an internal redirect: the incoming extras (redirect flag, value, id)
 * go on to the splash screen, which opens without an animation.
 */
public final class IntentConfigLambda implements Function1<Intent, Unit> {
    public final Context context;
    public final BaseBundle extras;
    /** The activity that launches the splash. */
    public final Object owner;
    /** Which launch this is; RoutingActivity passes 9. */
    public final int kind;

    public IntentConfigLambda(Context context, BaseBundle extras, Object owner, int kind) {
        this.context = context;
        this.extras = extras;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Intent intent) {
        // addFlags ORs the flag in and keeps any flags the caller already set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Only a real Bundle can go to putExtras; any other BaseBundle, or null, leaves the intent
        // without the incoming extras.
        if (extras instanceof Bundle) intent.putExtras((Bundle) extras);
        return Unit.INSTANCE;
    }
}
