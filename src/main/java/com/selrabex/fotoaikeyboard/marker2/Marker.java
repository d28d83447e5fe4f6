/*
 * An empty interface that only tags implementing types.
 */
package com.selrabex.fotoaikeyboard.marker2;

public interface Marker {
}
