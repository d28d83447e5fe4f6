/*
 * Marker interface with no methods, held by RadioPreference as its listener.
 */
package com.selrabex.fotoaikeyboard.settings;

public interface OnCheckedChangeCallback {
}
