/*
 * Dismiss listener that passes its captured state to behavior.OooOOO on every dismiss and always
 * returns true.
 */
package com.selrabex.fotoaikeyboard.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.selrabex.fotoaikeyboard.listeners.ViewDismissListener;

public final class SheetHideListener implements ViewDismissListener {
    public final SideSheetBehavior behavior;
    public final int state;

    public SheetHideListener(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean onDismiss(View view) {
        this.behavior.OooOOO(this.state);
        return true;
    }
}
