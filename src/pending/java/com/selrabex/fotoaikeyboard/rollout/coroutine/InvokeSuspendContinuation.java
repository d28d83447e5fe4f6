/*
 * Resumption frame for a suspending call on ResultUpdater: it records the resumed value, marks its
 * state as resumed and re-enters the owner's resumeWith with itself, so the owner can continue
 * from the fields saved here.
 */
package com.selrabex.fotoaikeyboard.rollout.coroutine;

import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.coroutineimpl.BaseContinuation;
import kotlin.coroutines.CoroutineContext;

public final class InvokeSuspendContinuation extends BaseContinuation {
  public Object result;
  public CoroutineContext context;
  public int stateBits;
  public Object suspendResult;

  public final ResultUpdater owner;

  public InvokeSuspendContinuation(ResultUpdater owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override public final Object invokeSuspend(Object result) {
    this.suspendResult = result;
    // Sign bit tells the owner's state machine that this is a resumption.
    this.stateBits |= Integer.MIN_VALUE;
    return owner.resumeWith(this);
  }
}
