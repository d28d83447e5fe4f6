/*
 * Adds no behaviour to FrameLayout; the two-argument constructor is the one layout inflation
 * calls, so the view can be declared in XML.
 */
package com.selrabex.fotoaikeyboard.keyboardBase.latin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the keyboard's input view (layout input_view): the frame the IME hands to the system,
 * holding the keyboard card and its panels, and the area a floating keyboard may be dragged in.
 */
public final class InputView extends FrameLayout {
    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
