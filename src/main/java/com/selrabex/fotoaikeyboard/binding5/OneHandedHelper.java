/*
 * Holds a non-null IME together with mutable pointer, swipe and popup-position fields. The
 * constructor only checks and stores the IME.
 */
package com.selrabex.fotoaikeyboard.binding5;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;

public final class OneHandedHelper {

    public int pointerId;
    public int pointerCount;
    public float swipeSpeed;
    public final LatinIME ime;
    public float swipeDistance;
    public int popupX;
    public int popupY;

    public OneHandedHelper(LatinIME context) {
        // A null IME fails here at construction, so ime is never null afterward.
        Intrinsics.checkNotNullParameter(context, "context");
        this.ime = context;
    }
}
