/*
 * Applies one language selection. When items and referenceList have the same size and the entry at
 * index is present, that KeyboardSubtype becomes current on SubtypeManager. Any pending
 * AnalyticsTimer is then cancelled and a new one started, so rapid switches log only the last one.
 * Otherwise it asks InputMethodManager to switch to the stored InputMethodSubtype on a background
 * thread, using the IME window's token.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.logging.AppLogger;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class SubtypeSwitchConsumer implements Consumer {
    public final SubtypeManager owner;
    public final ArrayList items;
    public final ArrayList referenceList;
    public final int index;
    public final Context context;
    public final String languageTag;
    public final SubtypeItem subtypeItem;
    public final InputMethodService inputService;

    public SubtypeSwitchConsumer(SubtypeManager owner, ArrayList items,
                                 ArrayList referenceList, int index,
                                 Context context, String languageTag,
                                 SubtypeItem subtypeItem, InputMethodService inputService) {
        this.owner = owner;
        this.items = items;
        this.referenceList = referenceList;
        this.index = index;
        this.context = context;
        this.languageTag = languageTag;
        this.subtypeItem = subtypeItem;
        this.inputService = inputService;
    }

    @Override
    public void accept(Object input) {
        int currentIndex = this.index;
        Context currentContext = this.context;
        String currentLanguageTag = this.languageTag;
        KeyboardLanguageDataModel subtypeData = (KeyboardLanguageDataModel) input;

        SubtypeManager subtypeManager = this.owner;
        subtypeManager.getClass();

        ArrayList itemList = this.items;
        ArrayList refList = this.referenceList;

        // index must be below items.size(), or get() throws. For example, with both lists of size
        // 5 and index 2, a non-null element takes this branch. Lists of different sizes take the
        // other branch.
        if (itemList.size() == refList.size() && itemList.get(currentIndex) != null) {
            Object subtypeItem = itemList.get(currentIndex);
            KeyboardSubtype selectedSubtype = (KeyboardSubtype) subtypeItem;

            subtypeManager.setCurrentSubtype(selectedSubtype);

            // Cancelling the pending timer means a selection that was replaced within about 120 ms
            // is never logged.
            if (subtypeManager.timer != null) {
                AppLogger.log("AppName1", "ShowAllTextHere cancelled");
                subtypeManager.timer.cancel();
            }

            Context ctx = currentContext;
            String langCode = currentLanguageTag;
            // CountDownTimer.start() returns the same timer, so the field holds the running
            // instance. AnalyticsTimer clears the field when it finishes.
            subtypeManager.timer = new AnalyticsTimer(subtypeManager,
                    ctx, langCode, itemList, currentIndex).start();

        } else {
            // Switches the input method subtype off the main thread
            SubtypeItem itemToAdd = this.subtypeItem;
            // String.valueOf turns a null label into the text "null" rather than throwing.
            String displayName = String.valueOf(itemToAdd.label);
            InputMethodSubtype imSubtype = itemToAdd.subtype;

            // The token of the service's window is what setInputMethodAndSubtype needs. When it is
            // null, no switch is requested.
            IBinder imeToken = this.inputService.getWindow().getWindow().getAttributes().token;
            if (imeToken != null) {
                InputMethodManager imm = subtypeManager.inputMethodManager;
                // Each switch creates a new single-thread executor and runs the call on it, away
                // from the calling thread.
                Executors.newSingleThreadExecutor().execute(
                        () -> imm.setInputMethodAndSubtype(imeToken, displayName, imSubtype)
                );
            }
        }
    }
}
