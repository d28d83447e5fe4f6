/*
 * Stores one binding, set once in the constructor and typed as Object, so any layout's binding
 * fits.
 */
package com.selrabex.fotoaikeyboard.panel;

/** Holds the binding of an inflated keyboard layout (callers cast it to the layout's binding). */
public final class ViewBindingHolder {
    public final Object binding;

    public ViewBindingHolder(Object binding) {
        this.binding = binding;
    }
}
