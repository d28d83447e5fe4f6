package com.selrabex.fotoaikeyboard.layout;

/**
 * Marks the keyboard controller, which builds the keyboard layouts and is told when the layout
 * in use changes; it declares no methods of its own.
 */
public interface LayoutListener {
}
