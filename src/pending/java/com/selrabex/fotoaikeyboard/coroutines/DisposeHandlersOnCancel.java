/*
 * Cancel handler that disposes the handle of every given CancellableContinuationHandler, in array
 * order, whether reached through onCancellation, invoke or a direct call; the cause is ignored.
 */
package com.selrabex.fotoaikeyboard.coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DisposeHandlersOnCancel extends CancelHandler {
    public final CancellableContinuationHandler[] handlers;

    public DisposeHandlersOnCancel(final CancellableContinuationHandler[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void onCancellation(final Throwable cause) {
        this.disposeAll();
    }

    public final void disposeAll() {
        for(final CancellableContinuationHandler handler : this.handlers) {
            final DisposableHandle handle = handler.handle;
            // Each handler's handle must be assigned before disposal; an unset one throws and
            // leaves the later handlers undisposed.
            if (handle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }

            handle.dispose();
        }

    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handlers + ']';
    }

    @Override
    public final Object invoke(final Object value) {
        final Throwable cause = (Throwable) value;
        this.disposeAll();
        return Unit.INSTANCE;
    }
}
