/*
 * Runs the holder's onDismiss action on any click, reading it at click time so a replaced action
 * is the one that runs.
 */
package com.selrabex.fotoaikeyboard.clicklistener;

import android.view.View;

import com.selrabex.fotoaikeyboard.emojisearch.ThemeHolder;

/** Close button of the emoji search: runs the holder's dismiss action. */
public final class ThemeHolderDismissClick implements View.OnClickListener {
    public final ThemeHolder holder;

    public ThemeHolderDismissClick(ThemeHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A null onDismiss throws NullPointerException here.
        this.holder.onDismiss.run();
    }
}
