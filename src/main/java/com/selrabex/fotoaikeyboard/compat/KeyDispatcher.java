/*
 * Declares a single callback that takes a KeyEvent and returns a boolean.
 */
package com.selrabex.fotoaikeyboard.compat;

import android.view.KeyEvent;

public interface KeyDispatcher {
    boolean superDispatchKeyEvent(KeyEvent event);
}
