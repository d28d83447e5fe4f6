/*
 * Wraps a callback outcome and decodes it: exceptionOrNull checks for kotlin's Result.Failure and
 * returns its exception field, so a plain value or null gives null.
 */
package com.selrabex.fotoaikeyboard.core;

import kotlin.Result;

/**
 * The outcome handed to a result callback, as Java code builds and reads it: {@code value} is the
 * plain result or a kotlin Result.Failure carrying the exception.
 */
public final class ResultUtils {
    public final Object value;

    public ResultUtils(Object value) {
        this.value = value;
    }

    /** The failure's exception, or null when the value is a success. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
