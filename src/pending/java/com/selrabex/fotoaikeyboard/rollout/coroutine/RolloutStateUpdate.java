/*
 * Two-argument suspend lambda that writes one key of a RolloutCache, setting it to newValue or
 * removing it when newValue is null, then passes the cache to RequestParts.resume. invoke builds a
 * fresh copy through create, which puts the cache argument into store, and runs it at once with
 * Unit, so invokeSuspend finishes without suspending.
 */
package com.selrabex.fotoaikeyboard.rollout.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.cache.RolloutCache;
import com.selrabex.fotoaikeyboard.cache.RolloutKey;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RolloutStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Cache receiver set by create; invokeSuspend reads it, so create must run first.
   */
  public Object store;

  /**
   * Value to store, or null to remove the key.
   */
  public final Object newValue;

  /**
   * Rollout key in the map to update.
   */
  public final RolloutKey key;
  public final RequestParts continuation;

  public RolloutStateUpdate(RolloutKey key, RequestParts continuation, Object newValue,
      Continuation completion) {
    super(2, completion);
    this.newValue = newValue;
    this.key = key;
    this.continuation = continuation;
  }

  @Override public final Continuation create(Object value, Continuation completion) {
    RolloutStateUpdate update = new RolloutStateUpdate(key, continuation, newValue,
        completion);
    update.store = value;
    return update;
  }

  @Override public final Object invoke(Object value1, Object value2) {
    return ((RolloutStateUpdate) create((RolloutCache) value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed value is a failure, before any cache change.
    ResultKt.throwOnFailure(result);
    RolloutCache store = (RolloutCache) this.store;

    if (newValue != null) {
      store.put(key, newValue);
    } else {
      // Removal edits entries directly, so the cache is made mutable first.
      store.ensureMutable();
      store.entries.remove(key);
    }

    RequestParts.resume(continuation, store);
    return Unit.INSTANCE;
  }
}
