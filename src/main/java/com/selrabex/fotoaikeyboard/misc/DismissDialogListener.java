/*
 * Dismisses the dialog on any button click, whichever button was pressed.
 */
package com.selrabex.fotoaikeyboard.misc;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
