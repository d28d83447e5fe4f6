/*
 * Serves as an intent-configuring callback that only checks the Intent is non-null and adds
 * nothing to it. It returns Unit, and callers share the one INSTANCE.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestKeyboardLauncher extends Lambda implements Function1 {
    public static final TestKeyboardLauncher INSTANCE = new TestKeyboardLauncher(1);

    public TestKeyboardLauncher(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Intent) obj, "$this$launchTestKeyboardActivity");
        return Unit.INSTANCE;
    }
}
