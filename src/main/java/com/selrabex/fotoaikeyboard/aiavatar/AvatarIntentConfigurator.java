/*
 * A one-argument Kotlin function object over an Intent: it rejects a null argument, leaves the
 * intent unchanged and returns Unit, and INSTANCE is a shared instance of it.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarIntentConfigurator extends Lambda implements Function1 {
    public static final AvatarIntentConfigurator INSTANCE = new AvatarIntentConfigurator(1);

    public AvatarIntentConfigurator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object intent) {
        // An argument that is not an Intent fails the cast before the null check runs.
        Intrinsics.checkNotNullParameter((Intent) intent, "$this$launchAvatarScreen");
        return Unit.INSTANCE;
    }
}
