/*
 * One task type serves three insert paths selected by kind. target and payload change meaning per
 * kind, as the constructor comment lists, and invoke casts them accordingly. Every path calls
 * insertClipboardItem with a first argument of 0 and the flag that tells the three sources apart.
 * Kinds 19 and 21 do nothing when the panel has no controller.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.selrabex.fotoaikeyboard.databinding.DialogInsertToPinBinding;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adds text to the clipboard history (ActionTask kinds 19, 20 and 21): the tip strings of a new
 * panel (flag 2), a copied text (flag 0), or the text typed in the add-clip dialog (flag 1).
 */
public final class ClipInsertTask implements Function0<Unit> {
    /**
     * Only 19 and 20 are matched explicitly; every other value, not just 21, takes the default
     * branch and is cast as for 21.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /** 19: (tips list, panel); 20: (view model, text); 21: (panel, DialogInsertToPinBinding). */
    public ClipInsertTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            // Each string is inserted in list order with mode 2. The controller is read again on
            // every iteration, so strings are dropped without error while clipboardController is
            // null.
            case 19: {
                ClipboardPanel clipboardPanel = (ClipboardPanel) this.payload;
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    ClipboardViewModel clipboardViewModel2 = clipboardPanel.clipboardController;
                    if (clipboardViewModel2 != null) {
                        // Each string is a separate call, so three tips yield three inserts with
                        // the same flag.
                        clipboardViewModel2.insertClipboardItem(0, 2, str);
                    }
                }
                break;
            }
            // Kind 20 calls the view model directly with no null check, so a null target throws.
            case 20:
                ((ClipboardViewModel) this.target).insertClipboardItem(0, 0, (String) this.payload);
                break;
            default: {
                // String.valueOf turns a null editor text into "null", as the kind-21 branch did.
                ClipboardViewModel clipboardViewModel3 = ((ClipboardPanel) this.target).clipboardController;
                if (clipboardViewModel3 != null) {
                    clipboardViewModel3.insertClipboardItem(0, 1, String.valueOf(((DialogInsertToPinBinding) this.payload).edtAddNewItem.getText()));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
