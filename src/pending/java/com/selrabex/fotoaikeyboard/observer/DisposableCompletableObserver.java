/*
 * Delivers at most one completion or error to a downstream ResultObserver. The AtomicReference
 * holds the current resource, null or DISPOSED. complete and error each swap in DISPOSED with
 * getAndSet, and only the call that gets back a value other than DISPOSED reaches downstream; that
 * previous value, if not null, is then disposed.
 */
package com.selrabex.fotoaikeyboard.observer;

import com.selrabex.fotoaikeyboard.disposable.Disposable;
import com.selrabex.fotoaikeyboard.helper.DisposableHelper;
import com.selrabex.fotoaikeyboard.marker.CompletionEmitter;
import com.selrabex.fotoaikeyboard.marker.ResultObserver;
import com.selrabex.fotoaikeyboard.session.UserSession;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableCompletableObserver
        extends AtomicReference<Disposable>
        implements CompletionEmitter, Disposable {

    private static final long serialVersionUID = -2467358622224974244L;
    public final ResultObserver downstream;

    public DisposableCompletableObserver(ResultObserver downstream) {
        this.downstream = downstream;
    }

    public void complete() {
        Disposable u;
        u = get();
        final DisposableHelper d = DisposableHelper.DISPOSED;
        if (u == d) {
            return;
        }
        // get is a quick early exit, but getAndSet makes the real decision: two threads may both
        // pass the get check, yet only one gets back a value other than DISPOSED.
        u = getAndSet(d);
        if (u == d) {
            return;
        }

        try {
            downstream.onComplete();
        } finally {
            // finally disposes the previous resource even if downstream throws; null means nothing
            // was ever stored.
            if (u != null) {
                u.dispose();
            }
        }
    }

    public void error(Throwable e) {
        Throwable error = e;
        // A null argument becomes a NullPointerException before downstream sees it.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }

        Disposable u;
        u = get();
        final DisposableHelper d = DisposableHelper.DISPOSED;
        // Once disposed, the error goes to the global handler instead of downstream
        if (u == d) {
            UserSession.reportError(e);
            return;
        }
        u = getAndSet(d);
        if (u == d) {
            UserSession.reportError(e);
            return;
        }
        try {
            downstream.onError(error);
        } finally {
            // As in complete, the old resource is disposed after downstream runs, whether or not
            // downstream throws.
            if (u != null) {
                u.dispose();
            }
        }
    }


    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public String toString() {
        // The result is the simple class name followed by the reference's own text in braces, e.g.
        // DisposableCompletableObserver{null} while nothing is stored.
        return String.format("%s{%s}", DisposableCompletableObserver.class.getSimpleName(), super.toString());
    }

}
