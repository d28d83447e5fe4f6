/*
 * Serves as the intent block for launching the test keyboard screen. It only checks that the
 * intent is non-null and adds nothing to it. EmojiStyleAction passes the shared INSTANCE for its
 * type-1 step.
 */
package com.selrabex.fotoaikeyboard.emojistyle;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestKeyboardIntentHandler extends Lambda implements Function1 {

    public static final TestKeyboardIntentHandler INSTANCE = new TestKeyboardIntentHandler(1);

    public TestKeyboardIntentHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        // A null intent throws; otherwise the intent is left unchanged.
        Intrinsics.checkNotNullParameter(intent, "$this$launchTestKeyboardActivity");
        return Unit.INSTANCE;
    }
}
