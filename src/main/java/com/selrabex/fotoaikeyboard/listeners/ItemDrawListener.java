/*
 * Single callback interface; an implementer reacts after a text item's draw.
 */
package com.selrabex.fotoaikeyboard.listeners;

/** Told by a text item view once it has drawn its text, so the row can take the measured height. */
public interface ItemDrawListener {
    void onItemDrawn();
}
