/*
 * Forwards to ResultUtils.exceptionOrNull; any value that is not a Failure, null included, gives
 * null.
 */
package com.selrabex.fotoaikeyboard.core;

/** Reads the exception out of a coroutine result value; null for a success. */
public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOrNull(Object value) {
        return ResultUtils.exceptionOrNull(value);
    }
}
