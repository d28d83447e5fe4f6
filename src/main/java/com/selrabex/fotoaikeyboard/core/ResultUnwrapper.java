/*
 * Four static methods with different names all call ResultUtils.exceptionOrNull and return its
 * answer unchanged: the Failure's exception, or null for any other value.
 */
package com.selrabex.fotoaikeyboard.core;

/** Reads the exception out of a coroutine result value (ResultUtils.exceptionOrNull under the names its callers use). */
public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    public static Throwable failureOf(Object value) {
        return ResultUtils.exceptionOrNull(value);
    }

    public static Throwable exceptionOf(Object value) {
        return ResultUtils.exceptionOrNull(value);
    }

    public static Throwable errorOf(Object value) {
        return ResultUtils.exceptionOrNull(value);
    }

    public static Throwable exceptionOrNull(Object value) {
        return ResultUtils.exceptionOrNull(value);
    }
}
