/*
 * Checked exception that carries a numeric error code with its message. Both constructors reject
 * an empty message through a precondition check before the code is stored.
 */
package com.selrabex.fotoaikeyboard.errors;

import com.google.android.gms.common.internal.Preconditions;

public final class DetectorException extends Exception {

    /**
     * Set once by either constructor and read directly by callers.
     */
    public final int errorCode;

    public DetectorException(String message,
                             int errorCode) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
        this.errorCode = errorCode;
    }

    public DetectorException(int errorCode,
                             String message,
                             Exception innerException) {
        // This form also keeps the underlying exception as the cause.
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), innerException);
        this.errorCode = errorCode;
    }

}
