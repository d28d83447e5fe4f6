/*
 * Empty interface; implementing it adds no methods or behaviour.
 */
package com.selrabex.fotoaikeyboard.markers;

public interface Tag {
}
