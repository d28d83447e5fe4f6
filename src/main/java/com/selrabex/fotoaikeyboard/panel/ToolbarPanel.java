/*
 * Keeps a final reference to one view given at construction; the class has no behavior of its own.
 */
package com.selrabex.fotoaikeyboard.panel;

import android.view.View;

/** The keyboard's toolbar strip, by its root view (hidden while fullscreen or the view closes). */
public final class ToolbarPanel {
    public final View root;

    public ToolbarPanel(View root) {
        this.root = root;
    }
}
