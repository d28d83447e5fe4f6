/*
 * Adapts a two-argument Kotlin function into a ScopedHandler, so invoke forwards the scope and
 * value to it and returns its result.
 */
package com.selrabex.fotoaikeyboard.function;

import com.selrabex.fotoaikeyboard.handler.HandlerScope;
import com.selrabex.fotoaikeyboard.handler.ScopedHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionAdapter implements ScopedHandler {
    public final Function2 block;
    public final Function1 transform;

    /**
     * BlockFunction and TransformFunction must implement Function2 and Function1, since they are
     * stored in fields of those types.
     */
    public FunctionAdapter(BlockFunction block, TransformFunction transform) {
        this.block = block;
        this.transform = transform;
    }

    @Override
    public final Object invoke(HandlerScope scope, Object value) {
        return this.block.invoke(scope, value);
    }
}
