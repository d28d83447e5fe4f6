/*
 * Switches the keyboard to the input method that InputMethodHelper.findInputMethodInfo reports.
 * getHelper builds an InputMethodHelper only when that input method exists and has subtypes, and
 * the constructor stores the result in helper once. switchInputMethod does nothing while helper is
 * null.
 */
package com.selrabex.fotoaikeyboard.inputmethod;

import android.inputmethodservice.InputMethodService;
import android.os.IBinder;
import android.view.Window;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.selrabex.fotoaikeyboard.ime.InputMethodHelper;

import java.util.List;
import java.util.Objects;

public final class InputMethodController {

    public InputMethodHelper cachedHelper;

    public InputMethodHelper helper;

    public final InputMethodService service;

    public InputMethodController(InputMethodService inputMethodService) {
        this.service = inputMethodService;
        // Resolved once. Later changes in subtypes are not picked up unless getHelper is called
        // again and its result stored here.
        this.helper = getHelper();
    }

    // Only available when the found input method has subtypes
    public final InputMethodHelper getHelper() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.service.getSystemService("input_method");
        InputMethodInfo info = InputMethodHelper.findInputMethodInfo(inputMethodManager);
        // A missing input method and one with zero subtypes both give null.
        if (info == null || info.getSubtypeCount() <= 0) {
            return null;
        }
        // The first helper created is reused on every later call that passes the check above.
        if (this.cachedHelper == null) {
            this.cachedHelper = new InputMethodHelper(this.service, 28);
        }
        return this.cachedHelper;
    }

    // Switches to the found input method, using its first shortcut subtype if there is one
    public final void switchInputMethod() {
        InputMethodHelper inputMethodHelper = this.helper;
        // When the constructor found no usable input method, the switch is skipped silently.
        if (inputMethodHelper != null) {
            InputMethodService inputMethodService = (InputMethodService) inputMethodHelper.service;
            InputMethodManager inputMethodManager = (InputMethodManager) inputMethodService.getSystemService("input_method");
            InputMethodInfo info = InputMethodHelper.findInputMethodInfo(inputMethodManager);
            if (info != null) {
                // The token of the service's own window identifies the caller to
                // InputMethodManager. requireNonNull throws if the dialog has no window.
                Window window = inputMethodService.getWindow().getWindow();
                Objects.requireNonNull(window);
                IBinder iBinder = window.getAttributes().token;
                String id = info.getId();
                // A null or empty shortcut list for this input method makes the subtype passed on
                // null.
                List<InputMethodSubtype> list = inputMethodManager.getShortcutInputMethodsAndSubtypes().get(info);
                InputMethodSubtype inputMethodSubtype = list == null || list.isEmpty() ? null : list.get(0);
                inputMethodManager.setInputMethodAndSubtype(iBinder, id, inputMethodSubtype);
            }
        }
    }
}
