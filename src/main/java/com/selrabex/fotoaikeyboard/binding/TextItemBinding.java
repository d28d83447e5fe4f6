/*
 * Holds a constraint layout with one text view and a type number the caller picks; getLayout
 * returns the layout as a ConstraintLayout, and getRoot returns the same layout as a View for the
 * binding interface.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    public final int type;

    public final ConstraintLayout layout;

    public final AppCompatTextView label;

    public TextItemBinding(ConstraintLayout layout, AppCompatTextView label, int type) {
        this.type = type;
        this.layout = layout;
        this.label = label;
    }

    public ConstraintLayout getLayout() {
        return this.layout;
    }

    @Override
    public View getRoot() {
        return this.layout;
    }
}
