/*
 * Adapts a zero-argument callback into a one-argument function; it checks the argument according
 * to the type code and then invokes the callback.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewCallback extends Lambda implements Function1 {
    public final int type;
    public final Function0 callback;

    public ViewCallback(int r2, Function0 function0) {
        super(1);
        this.type = r2;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit it = Unit.INSTANCE;
        int i = this.type;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                function0.invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                function0.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Unlike types 0 and 1, this branch returns the callback's own result instead of
                // Unit.
                return function0.invoke();
        }
        return it;
    }
}
