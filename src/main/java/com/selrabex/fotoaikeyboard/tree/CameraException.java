/*
 * Checked exception that carries only a message string.
 */
package com.selrabex.fotoaikeyboard.tree;

public final class CameraException extends Exception {
    public CameraException(String str) {
        super(str);
    }
}
