/*
 * Declares an empty interface that adds no methods or constants.
 */
package com.selrabex.fotoaikeyboard.util3;

public interface Marker {
}
