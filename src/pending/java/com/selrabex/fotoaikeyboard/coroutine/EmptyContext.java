package com.selrabex.fotoaikeyboard.coroutine;

import com.selrabex.fotoaikeyboard.functions.BinaryFunction;
import com.selrabex.fotoaikeyboard.runtime.Checks;

import java.io.Serializable;

public final class EmptyContext implements ContextElement, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    /**
     * Deserialization returns the shared instance, so identity checks against
     * EmptyContext.instance still hold.
     */
    private final Object readResolve() {
        return instance;
    }

    @Override
    public final CoroutineContextElement get(CoroutineKey key) {
        Checks.requireNonNullParam(key, "key");
        return null;
    }

    /**
     * There are no elements, so operation is never called and may be anything.
     */
    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return initial;
    }

    @Override
    public final ContextElement plus(ContextElement context) {
        Checks.requireNonNullParam(context, "context");
        return context;
    }
    @Override
    public final int hashCode() {
        return 0;
    }
    @Override
    public final ContextElement minusKey(CoroutineKey key) {
        Checks.requireNonNullParam(key, "key");
        return this;
    }
    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
