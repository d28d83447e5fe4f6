/*
 * Declares an empty marker interface that has no methods to implement.
 */
package com.selrabex.fotoaikeyboard.callbacks7;

public interface Tag {
}
