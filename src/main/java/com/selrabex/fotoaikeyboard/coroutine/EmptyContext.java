/*
 * Context holding no elements: get finds nothing, fold returns its seed unchanged, plus yields the
 * other context, and minusKey returns itself.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EmptyContext implements ContextElement, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    /**
     * Returning the shared instance keeps == checks against it, as in ContextFolder, true after
     * deserialization.
     */
    private final Object readResolve() {
        return instance;
    }

    @Override
    public final CoroutineContextElement get(CoroutineKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final ContextElement plus(ContextElement context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
    @Override
    public final int hashCode() {
        // Every EmptyContext hashes to 0, which fits the one shared instance.
        return 0;
    }
    @Override
    public final ContextElement minusKey(CoroutineKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }
    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
