package com.selrabex.fotoaikeyboard.imehelper;

/**
 * Marks the listener that the subtype store tells when the current keyboard subtype changes; the
 * store casts it back to the IME, which then drops recapitalization and reloads the keyboard.
 */
public interface SubtypeChangedListener {
}
