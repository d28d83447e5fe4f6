package com.selrabex.fotoaikeyboard.common;

/**
 * Where a home screen item leads: whether the redirection is internal, the internal destination
 * and the external one (the home fragment opens the internal value when the flag is true, else the
 * external one).
 */
public final class IntDialogConfig {
    public final Object internalFlag;
    public final Object internalValue;
    public final Object externalValue;

    public IntDialogConfig(Object internalFlag, Object internalValue, Object externalValue) {
        this.internalFlag = internalFlag;
        this.internalValue = internalValue;
        this.externalValue = externalValue;
    }
}
