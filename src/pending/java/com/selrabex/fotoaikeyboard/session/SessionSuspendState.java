/*
 * Continuation state for a suspending method of SessionOwner. The fields keep that method's locals
 * across suspension points, and invokeSuspend stores the resumed result before handing this object
 * back to the owner.
 */
package com.selrabex.fotoaikeyboard.session;

import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.coroutines.BaseContinuation;
import kotlinx.coroutines.sync.Mutex;

import java.util.Iterator;
import java.util.Map;

public final class SessionSuspendState extends BaseContinuation {
    public final SessionOwner owner;
    /**
     * Holds the owner's resume position; the owner reads it together with the flag set in
     * invokeSuspend.
     */
    public int label;

    public Object outcome;
    public SessionTarget target;
    public Map params;
    public Map results;
    public Iterator iterator;
    public Object result;
    public Mutex mutex;

    public SessionSuspendState(SessionOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before resuming so that the owner can read the value passed to this continuation.
        this.outcome = obj;
        // The sign bit tells the owner that this call resumes a suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
