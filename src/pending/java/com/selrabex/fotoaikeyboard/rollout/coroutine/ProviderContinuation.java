/*
 * Resumption frame for ProviderSource.fetch: on resume it stores the incoming value, sets the
 * resume flag in stateBits and calls fetch again with itself, letting fetch pick up where it
 * stopped.
 */
package com.selrabex.fotoaikeyboard.rollout.coroutine;

import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.coroutineimpl.BaseContinuation;

public final class ProviderContinuation extends BaseContinuation {
  public ProviderSource receiver;
  public Object result;
  public int stateBits;

  public final ProviderSource source;

  public ProviderContinuation(ProviderSource source, Continuation completion) {
    super(completion);
    this.source = source;
  }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit tells the source's state machine that this is a resumption.
    this.stateBits |= Integer.MIN_VALUE;
    return source.fetch(this);
  }
}
