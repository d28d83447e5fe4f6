/*
 * Moves itself by translation so its top-left sits at the window origin, which lets children use
 * window coordinates unchanged.
 */
package com.selrabex.fotoaikeyboard.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Layer over the window's content that holds the key previews and the more-keys panel. Children
 * are placed by window coordinates, so the layer keeps itself at the window's origin.
 */
public final class PreviewPlacerView extends RelativeLayout {
    private final int[] ownOrigin = new int[2];

    public PreviewPlacerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layer paints nothing itself, so skipping its own draw pass leaves only the children
        // to draw.
        setWillNotDraw(true);
    }

    /** Called with the keyboard's window origin before a preview or panel is placed over it. */
    public void setKeyboardViewGeometry(int[] keyboardOrigin) {
        // getLocationInWindow already includes the current translation, so subtracting it moves
        // the layer to the window origin. For example, an origin of (0, 120) with translation 0
        // becomes translation -120, and a later call reads (0, 0) and changes nothing.
        getLocationInWindow(ownOrigin);
        setTranslationX(getTranslationX() - ownOrigin[0]);
        setTranslationY(getTranslationY() - ownOrigin[1]);
    }
}
