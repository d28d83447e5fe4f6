/*
 * Holds the single callback that LongClickListener runs on a long press.
 */
package com.selrabex.fotoaikeyboard.adapters;

import kotlin.jvm.functions.Function0;

/** A view owner whose long press runs one callback (LongClickListener type 0). */
public class LongPressTarget {
    public final Function0 onLongPress;

    public LongPressTarget(Function0 onLongPress) {
        this.onLongPress = onLongPress;
    }
}
