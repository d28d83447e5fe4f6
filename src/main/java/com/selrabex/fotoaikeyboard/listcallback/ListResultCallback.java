/*
 * A Runnable that hands its stored suggestion list to its listener on whatever thread runs it.
 */
package com.selrabex.fotoaikeyboard.listcallback;

import com.selrabex.fotoaikeyboard.keyboardcore.SuggestionResultListener;

import java.util.ArrayList;

/** Hands a merged suggestion list to its listener once the merge has run. */
public final class ListResultCallback implements Runnable {
    public final SuggestionResultListener listener;
    public final ArrayList result;

    public ListResultCallback(SuggestionResultListener listener, ArrayList result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        // The same list object given to the constructor is passed on, and each run delivers it
        // again.
        listener.onResult(result);
    }
}
