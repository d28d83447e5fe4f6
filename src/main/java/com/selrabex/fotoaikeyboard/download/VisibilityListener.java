package com.selrabex.fotoaikeyboard.download;

/**
 * Called only when the detected keyboard state flips, plus once on the first layout.
 */
public interface VisibilityListener {
    void onKeyboardVisibilityChanged(boolean keyboardVisible);
}
