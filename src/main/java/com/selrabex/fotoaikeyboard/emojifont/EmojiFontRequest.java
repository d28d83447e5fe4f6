/*
 * Holds one constant emoji string in query, set whenever an instance is created.
 */
package com.selrabex.fotoaikeyboard.emojifont;

/**
 * The sprite decoded first when an emoji style is applied: the first smiley of the panel, so the
 * panel opens with its first row ready.
 */
public final class EmojiFontRequest {
    public final String query = "\uD83D\uDE00";
}
