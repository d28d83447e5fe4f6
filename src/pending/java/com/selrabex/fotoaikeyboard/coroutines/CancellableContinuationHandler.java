/*
 * Completion callback that ties one continuation to a shared DeferredAggregator. A failure resumes
 * the continuation with that exception and, if this call won the resume, disposes handlers through
 * the disposer kept in the volatile field. A success decrements the aggregator's pending count,
 * and the call that reaches zero resumes the continuation with every deferred's completed value in
 * array order.
 */
package com.selrabex.fotoaikeyboard.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.symbol.ResumeToken;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancellableContinuationHandler extends CompletionNode {
    // Accessed by name through disposerUpdater
    private volatile Object _disposer$volatile;
    public final DeferredAggregator aggregator;
    public DisposableHandle handle;
    public final ResumableContinuation continuation;

    /**
     * The continuation must be a ResumableContinuation, or the cast throws ClassCastException
     * here.
     */
    public CancellableContinuationHandler(final DeferredAggregator aggregator, final ContinuationImpl continuation) {
        super();
        this.aggregator = aggregator;
        this.continuation = (ResumableContinuation) continuation;
    }

    @Override
    public final void onCompletion(final Throwable cause) {
        final ResumableContinuation target = this.continuation;
        if (cause != null) {
            final ResumeToken token = target.tryResumeWithException(cause);
            // Only a non-null token lets this call complete the resume and dispose; with null
            // nothing further happens.
            if (token != null) {
                target.completeResume(token);
                // The disposer may still be unset, in which case no handles are disposed.
                final DisposeHandlersOnCancel disposer = (DisposeHandlersOnCancel) disposerUpdater.get(this);
                if (disposer != null) {
                    disposer.disposeAll();
                }
            }

        } else if (DeferredAggregator.pendingCountUpdater.decrementAndGet(this.aggregator) == 0) {
            final DeferredValue[] deferreds = this.aggregator.deferreds;
            final ArrayList results = new ArrayList(deferreds.length);

            for(final DeferredValue deferred : deferreds) {
                results.add(deferred.getCompleted());
            }

            target.resumeWith(results);
        }
    }

    @Override
    public final Object invoke(final Object value) {
        // A null value passes the cast and takes the success path in onCompletion.
        final Throwable cause = (Throwable)value;
        this.onCompletion(cause);
        return Unit.INSTANCE;
    }

    /**
     * The name string must match the declared field, or creating the updater fails when the class
     * initialises.
     */
    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(CancellableContinuationHandler.class, Object.class, "_disposer$volatile");
}
