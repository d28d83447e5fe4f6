/*
 * A one-argument Kotlin function that holds the dialog it writes to. invoke casts the tapped item
 * to GetOffensiveReasonsResponse.Data and overwrites selectedReason, so a later tap replaces an
 * earlier one.
 */
package com.selrabex.fotoaikeyboard.navigation;

import com.example.basemodule.di.apiModels.GetOffensiveReasonsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Remembers the reason tapped in the report dialog's list until the report button is pressed. */
public final class ReasonSelectionCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ConfirmDialog dialog;

    public ReasonSelectionCallback(ConfirmDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object reason) {
        // An item of any other type throws ClassCastException here.
        dialog.selectedReason = (GetOffensiveReasonsResponse.Data) reason;
        return Unit.INSTANCE;
    }
}
