/*
 * Adapts a Kotlin no-argument function to a Runnable so it can be posted wherever a Runnable is
 * taken. Every kind value, 0, 1 or any other, takes the same path: check that callback is not
 * null, then invoke it once per run.
 */
package com.selrabex.fotoaikeyboard.actions2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final Function0 callback;
    public final int kind;

    public CallbackRunnable(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final void run() {
        Function0 function0 = this.callback;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function0, "$callback");
                function0.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function0, "$callback");
                function0.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(function0, "$callback");
                function0.invoke();
                return;
        }
    }
}
