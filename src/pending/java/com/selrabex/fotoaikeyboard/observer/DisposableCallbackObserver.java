/*
 * Receives a single terminal signal (success, error or completion) and hands it to a fixed
 * callback. The upstream Disposable is held in the class's own AtomicReference. onSubscribe passes
 * the upstream to DisposableHelper.setOnce, and each terminal method first marks the reference
 * DISPOSED and then runs its callback. Throwables from a callback that Exceptions.throwIfFatal
 * does not throw go to UserSession.reportError and are not rethrown to the caller.
 */
package com.selrabex.fotoaikeyboard.observer;

import com.selrabex.fotoaikeyboard.core.EmptyAction;
import com.selrabex.fotoaikeyboard.defaults.DefaultCallbacks;
import com.selrabex.fotoaikeyboard.defaults.DefaultConsumer;
import com.selrabex.fotoaikeyboard.disposable.Disposable;
import com.selrabex.fotoaikeyboard.exceptions.CompositeException;
import com.selrabex.fotoaikeyboard.functions.Action;
import com.selrabex.fotoaikeyboard.functions.Consumer;
import com.selrabex.fotoaikeyboard.helper.DisposableHelper;
import com.selrabex.fotoaikeyboard.marker.ResultObserver;
import com.selrabex.fotoaikeyboard.session.UserSession;
import com.selrabex.fotoaikeyboard.util.Exceptions;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableCallbackObserver
        extends AtomicReference<Disposable>
        implements ResultObserver, Disposable {

    private static final long serialVersionUID = -6076952298809384986L;
    public final Consumer onSuccessConsumer;
    public final Consumer onErrorConsumer;
    public final Action onCompleteAction;


    /**
     * Each callback here comes from the shared DefaultCallbacks: the empty consumer for success,
     * the error consumer for errors and the empty action for completion.
     */
    public DisposableCallbackObserver() {
        DefaultConsumer disposableConsumer2 = DefaultCallbacks.emptyConsumer;
        DefaultConsumer disposableConsumer3 = DefaultCallbacks.errorConsumer;
        EmptyAction completeAction = DefaultCallbacks.emptyAction;
        this.onSuccessConsumer = disposableConsumer2;
        this.onErrorConsumer = disposableConsumer3;
        this.onCompleteAction = completeAction;
    }


    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete() {
        // lazySet swaps in DISPOSED without calling dispose on the old upstream value, and it runs
        // before the callback so the reference is already terminal while the callback runs.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onCompleteAction.run();
        } catch (Throwable th) {
            // throwIfFatal is checked first; anything it does not throw is reported, so a failing
            // completion callback does not reach the signalling source.
            Exceptions.throwIfFatal(th);
            UserSession.reportError(th);
        }
    }

    @Override
    public void onError(Throwable th) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(th);
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            // The original error and the callback's own failure go into one CompositeException, so
            // the report keeps both.
            UserSession.reportError(new CompositeException(th, th2));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(Object t) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessConsumer.accept(t);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            UserSession.reportError(th);
        }
    }

}
