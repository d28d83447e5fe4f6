/*
 * An empty interface; implementing it adds a type but no methods.
 */
package com.selrabex.fotoaikeyboard.pooling;

public interface Marker {
}
