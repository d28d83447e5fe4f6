/*
 * Continuation object for RemoteNotificationHandler.makeBitmapFromUrl. invokeSuspend stores the
 * resume result in input, sets the top bit of state, and calls makeBitmapFromUrl again with this
 * continuation and a null first argument.
 */
package com.selrabex.fotoaikeyboard.notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {

    public RemoteNotificationHandler savedHandler;
    public Object savedValue;
    public int state;
    public Object input;
    public final RemoteNotificationHandler owner;

    public SuspendContinuation(RemoteNotificationHandler handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.makeBitmapFromUrl(null, this);
    }
}
