/*
 * Turns a raw outcome into a ResultUtils value and delivers it. A Throwable payload becomes a
 * kotlin.Result failure marker; anything else passes through as the success value.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.selrabex.fotoaikeyboard.core.ResultUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the sticker-limit check's outcome to its callback as a ResultUtils: the response as a
 * success, or a failure built from the Throwable the request ended with.
 */
public final class StickerLimitResultTask extends Lambda implements Function0 {
    public final Function1 callback;
    public final Object payload;

    public StickerLimitResultTask(Function1 callback, Object payload) {
        super(0);
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Example: an IOException payload reaches the callback wrapped as a failure, while a
        // response object, or null, is wrapped as it is.
        Object value = this.payload instanceof Throwable ? ResultKt.createFailure((Throwable) this.payload) : this.payload;
        this.callback.invoke(new ResultUtils(value));
        return Unit.INSTANCE;
    }
}
