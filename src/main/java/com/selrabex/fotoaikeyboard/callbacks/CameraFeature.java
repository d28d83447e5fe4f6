/*
 * Declares an empty abstract base type with no members of its own.
 */
package com.selrabex.fotoaikeyboard.callbacks;

public abstract class CameraFeature {
}
