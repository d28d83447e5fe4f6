package com.selrabex.fotoaikeyboard.download;

/**
 * Called only when the detected keyboard state flips, plus once on the first layout. The sticker
 * screens use the same one-flag callback for the answer to a storage permission request.
 */
public interface VisibilityListener {
    default void onKeyboardVisibilityChanged(boolean keyboardVisible) {
        onPermissionResult(keyboardVisible);
    }

    void onPermissionResult(boolean granted);
}
