/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.selrabex.fotoaikeyboard.compat;

public interface InputMarker {
}
