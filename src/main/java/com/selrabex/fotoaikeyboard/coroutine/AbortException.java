package com.selrabex.fotoaikeyboard.coroutine;

import java.util.concurrent.CancellationException;

public final class AbortException extends CancellationException {
    public AbortException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        // uses a preset stack trace instead of capturing one
        setStackTrace(new StackTraceElement[0]);
        // Traces show the shared frames, never the throw site, and creation skips the stack walk.
        return this;
    }
}
