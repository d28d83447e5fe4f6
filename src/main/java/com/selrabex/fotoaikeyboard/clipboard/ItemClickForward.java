/*
 * Turns a row tap into a call to a two-argument listener. The row's position and item are fixed
 * when the row is bound, and they are handed to the listener unchanged on every tap.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A tap on a list row whose adapter takes (position, item) (KeyboardMenuClickHandler kinds 2, 18
 * and 19: sticker packs, insta fonts, recommended themes): the bind-time position and the item go
 * to the adapter's listener.
 */
public final class ItemClickForward implements Function1<View, Unit> {
    /**
     * The raw Function2 gives no compile-time check that the listener takes (Integer, item); a
     * listener of the wrong shape fails only when it is invoked.
     */
    public final Function2 listener;
    public final int position;
    public final Object item;

    public ItemClickForward(Function2 listener, int position, Object item) {
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        // The int position is boxed to an Integer for the raw listener, and whatever the listener
        // returns is dropped; a click always yields Unit.
        listener.invoke(position, item);
        return Unit.INSTANCE;
    }
}
