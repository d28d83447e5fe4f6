/*
 * Kotlin one-argument function that serves as a click handler and dismisses its ModalDialog when
 * invoked with the clicked view.
 */
package com.selrabex.fotoaikeyboard.dialog2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissClickLambda extends Lambda implements Function1 {
    public final int mode;
    public final ModalDialog owner;
    public DismissClickLambda(ModalDialog dialog, int mode) {
        super(1);
        this.mode = mode;
        this.owner = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Both modes behave the same: reject a null view, then dismiss the owner; the function
        // always returns Unit.
        if (mode == 0) {
            Intrinsics.checkNotNullParameter(view, "it");
            owner.dismiss();
        } else {
            Intrinsics.checkNotNullParameter(view, "it");
            owner.dismiss();
        }
        return Unit.INSTANCE;
    }
}
