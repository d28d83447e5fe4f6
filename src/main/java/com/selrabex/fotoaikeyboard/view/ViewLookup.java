package com.selrabex.fotoaikeyboard.view;

import android.view.View;

import com.selrabex.fotoaikeyboard.tree.ViewBindings;

/** Finds a child view by id under a row's root (null when the row has none). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildById(int id, View root) {
        return ViewBindings.findChildViewById(id, root);
    }
}
