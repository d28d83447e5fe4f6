/*
 * Declares an empty interface with no methods, so implementers owe nothing.
 */
package com.selrabex.fotoaikeyboard.callback2;

public interface TransliterationCallback {
}
