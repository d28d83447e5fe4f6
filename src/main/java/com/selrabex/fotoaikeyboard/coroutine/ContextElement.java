package com.selrabex.fotoaikeyboard.coroutine;

import kotlin.jvm.functions.Function2;

/**
 * Interface for a persistent context associated with a computation.
 */
public interface ContextElement {

  /**
   * Returns an element with the given [key], or `null` if not present.
   */
  public CoroutineContextElement get(CoroutineKey key);

  /**
   * Accumulates entries of this context starting with [initial] value and applying 
   * [operation] to current accumulator value and each element of this context.
   */
  public Object fold(Object initial, Function2 operation);

  /**
   * Returns a context containing elements from this context and elements from the other [context].
   */
  public ContextElement plus(ContextElement context);

  /**
   * Returns a context containing elements from this context, but without an element with
   * the specified [key].
   */
  public ContextElement minusKey(CoroutineKey key);
  
}
