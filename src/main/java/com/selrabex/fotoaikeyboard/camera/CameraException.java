/*
 * Checked exception that wraps another throwable as its cause.
 */
package com.selrabex.fotoaikeyboard.camera;

public final class CameraException extends Exception {
    public CameraException(Throwable th) {
        super(th);
    }
}
