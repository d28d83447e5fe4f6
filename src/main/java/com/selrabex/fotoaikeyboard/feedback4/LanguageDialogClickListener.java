/*
 * Handles a tap in the language list dialog. It dismisses the dialog if it is showing, takes the
 * SubtypeItem at the tapped position, and applies a SubtypeSwitchConsumer to each element of
 * callbacks. The picker, the candidate and extra lists, the context, the language name and the
 * service are all passed on to that consumer. Nothing happens when the position is outside the
 * options list.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public final class LanguageDialogClickListener implements AdapterView.OnItemClickListener {
    public final SubtypeManager picker;
    public final AlertDialog dialog;
    public final List options;
    public final ArrayList callbacks;
    public final ArrayList candidates;
    public final ArrayList extras;
    public final Context context;
    public final String languageName;
    public final InputMethodService service;

    public LanguageDialogClickListener(SubtypeManager picker, AlertDialog dialog, ArrayList options,
                                       ArrayList callbacks, ArrayList candidates,
                                       ArrayList extras, Context context,
                                       String language, InputMethodService service) {
        this.picker = picker;
        this.dialog = dialog;
        this.options = options;
        this.callbacks = callbacks;
        this.candidates = candidates;
        this.extras = extras;
        this.context = context;
        this.languageName = language;
        this.service = service;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ArrayList currentCandidates = this.candidates;
        ArrayList currentExtras = this.extras;
        Context currentContext = this.context;
        String currentLanguage = this.languageName;
        InputMethodService currentService = this.service;

        SubtypeManager currentPicker = this.picker;
        // Calling getClass() here throws NullPointerException at once if picker is null.
        currentPicker.getClass();

        Dialog currentDialog = this.dialog;
        // Dismissing only while the dialog is showing avoids calling dismiss() on a dialog that is
        // already closed.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }

        List currentOptions = this.options;
        // The loop only matches i against position. A position from 0 to size-1 selects that
        // option, and any other value falls through with no effect.
        for (int i = 0; i < currentOptions.size(); i++) {
            if (i == position) {
                SubtypeItem selected = (SubtypeItem) currentOptions.get(i);
                SubtypeSwitchConsumer switcher = new SubtypeSwitchConsumer(currentPicker,
                        currentCandidates, currentExtras, position, currentContext,
                        currentLanguage, selected, currentService);
                // The consumer runs once for each callbacks element, and each element must be a
                // KeyboardLanguageDataModel. If the list is empty, no switch happens.
                this.callbacks.forEach(switcher);
                return;
            }
        }
    }
}
