/*
 * Adapts a Google Play services task's success and failure callbacks onto a CallbackEmitter, so
 * the task's outcome reaches the emitter's downstream observer. On success, the value is handed on
 * only if this call is the one that swaps the emitter's state to DISPOSED. On failure, the
 * exception goes to the emitter's onError. Both paths then call finish.
 */
package com.selrabex.fotoaikeyboard.tasks3;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.selrabex.fotoaikeyboard.disposal.DisposalState;
import com.selrabex.fotoaikeyboard.emitters.CallbackEmitter;
import com.selrabex.fotoaikeyboard.reactive.ResultEmitter;
import com.selrabex.fotoaikeyboard.reactive.ResultObserver;
import com.selrabex.fotoaikeyboard.resources.DisposableHandle;

public final class MaybeResultListener implements OnSuccessListener, OnFailureListener {
    /**
     * Always the CallbackEmitter given to the constructor, which is why both callbacks can cast it
     * back without checking.
     */
    public final ResultEmitter downstream;

    public MaybeResultListener(CallbackEmitter observableCreate$Emitter) {
        this.downstream = observableCreate$Emitter;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        CallbackEmitter observableCreate$Emitter = (CallbackEmitter) this.downstream;
        observableCreate$Emitter.onError(exc);
        observableCreate$Emitter.finish();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        CallbackEmitter observableCreate$Emitter = (CallbackEmitter) this.downstream;
        // Reading first skips the atomic write when the emitter is already disposed.
        Object current = observableCreate$Emitter.get();
        DisposalState disposed = DisposalState.DISPOSED;
        if (current != disposed) {
            // Mark the emitter disposed so the result is delivered at most once
            DisposableHandle previous = (DisposableHandle) observableCreate$Emitter.getAndSet(disposed);
            // Another thread may have disposed the emitter between get and getAndSet, so only the
            // caller that sees a non-DISPOSED previous value delivers.
            if (previous != disposed) {
                ResultObserver observer = observableCreate$Emitter.downstream;
                try {
                    // A null result reaches the observer as a NullPointerException error instead
                    // of a value.
                    if (obj == null) {
                        observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        observer.onSuccess(obj);
                    }
                } finally {
                    // Null when no handle had been stored in the emitter.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        // Runs whether or not a value was delivered.
        observableCreate$Emitter.finish();
    }
}
