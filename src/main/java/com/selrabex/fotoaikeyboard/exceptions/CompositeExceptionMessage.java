/*
 * Runtime exception whose getMessage always returns the same fixed header text, whatever state the
 * instance holds.
 */
package com.selrabex.fotoaikeyboard.exceptions;

public final class CompositeExceptionMessage extends RuntimeException {
    private static final long serialVersionUID = 3875212506787802066L;

    @Override
    public final String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
